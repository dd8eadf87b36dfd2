/*
 * Presents another immutable list in reverse order without copying it.
 */
package collect.immutable;

import java.util.Iterator;

/** A list seen back to front. */
public final class ReverseList extends ImmutableList {
    private final ImmutableList forward;

    public ReverseList(ImmutableList forward) {
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        // With size 5, index 0 reads forward index 4, and index 4 reads 0.
        return forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public Iterator iterator() {
        return listIteratorAt(0);
    }
}
