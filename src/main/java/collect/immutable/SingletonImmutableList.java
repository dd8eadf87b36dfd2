/*
 * An immutable list that holds exactly one element.
 */
package collect.immutable;

import java.util.Iterator;

/** An immutable list of one element. */
public final class SingletonImmutableList extends ImmutableList {
    private final Object element;

    public SingletonImmutableList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        // Throws IndexOutOfBoundsException for any index other than 0, so only index 0 returns the
        // element.
        com.facebook.appevents.ArgumentChecks.g(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterator iterator() {
        return listIteratorAt(0);
    }
}
