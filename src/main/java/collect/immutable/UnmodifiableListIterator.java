package collect.immutable;

import java.util.ListIterator;

/** A list iterator that can't add or set. */
public abstract class UnmodifiableListIterator extends ImmutableIterator implements ListIterator {
    /**
     * Final, so no subclass iterator can write into the list.
     */
    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
