/*
 * A list view over a given array, with one shared empty instance.
 */
package collect.immutable;

import java.util.Iterator;

/** An immutable list backed by an array. */
public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);
    private final Object[] array;

    public ArrayImmutableList(Object[] array) {
        // The array is kept as given; get and size read it directly, so get throws
        // ArrayIndexOutOfBoundsException outside 0 to length minus one.
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Iterator iterator() {
        return listIteratorAt(0);
    }
}
