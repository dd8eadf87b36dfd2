package collect.immutable;

import java.util.Iterator;

/** An iterator that can't remove. */
public abstract class ImmutableIterator implements Iterator {
    @Override
    public final void remove() {
        // Final, so no subclass iterator can remove elements.
        throw new UnsupportedOperationException();
    }
}
