/*
 * A list iterator over an immutable list that moves a cursor between index 0 and size.
 */
package collect.immutable;

import java.util.NoSuchElementException;

/** Walks a list by index. */
public final class ImmutableListIterator extends UnmodifiableListIterator {
    private final ImmutableList list;
    private final int size;
    /**
     * Index of the element that next returns; previous returns the element before it.
     */
    private int position;

    /**
     * size is fixed here, so the iterator covers the first size elements; index is where it
     * starts.
     */
    public ImmutableListIterator(ImmutableList list, int size, int index) {
        this.list = list;
        this.size = size;
        this.position = index;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 2, next returns get(2) and leaves 3, so previous then
        // returns get(2) again.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
