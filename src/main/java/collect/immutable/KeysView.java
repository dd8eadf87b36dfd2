/*
 * Iterates the values of an ImmutableMapView's table, in entry order, as that view's keys.
 */
package collect.immutable;

import java.util.Arrays;
import java.util.Iterator;

/** The keys of the inverse view: the table's values. */
public final class KeysView extends ImmutableSet {
    private final ImmutableMapView view;

    public KeysView(ImmutableMapView view) {
        this.view = view;
    }

    @Override
    public Iterator iterator() {
        return Arrays.stream(view.table.entries).map(e -> e.value).iterator();
    }

    @Override
    public int size() {
        // The size comes from the view, not from counting the stream.
        return view.size();
    }
}
