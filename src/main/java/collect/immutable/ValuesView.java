package collect.immutable;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;

/** The entries of the inverse view: the table's entries with key and value swapped. */
public final class ValuesView extends ImmutableSet {
    private final ImmutableMapView view;

    public ValuesView(ImmutableMapView view) {
        this.view = view;
    }

    @Override
    public Iterator iterator() {
        // Each entry is a new SimpleImmutableEntry with value as key; its setValue throws, so the
        // table stays unchanged.
        return Arrays.stream(view.table.entries).map(e -> (Object) new AbstractMap.SimpleImmutableEntry(e.value, e.key)).iterator();
    }

    @Override
    public int size() {
        return view.size();
    }
}
