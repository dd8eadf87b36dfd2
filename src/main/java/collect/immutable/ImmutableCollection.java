/*
 * Base for collections that can be read but not changed. Each mutator is final and throws
 * UnsupportedOperationException, so no subclass can enable it. Reads come from AbstractCollection
 * over the subclass's iterator and size.
 */
package collect.immutable;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

/** A collection that can't be changed: every mutator throws. */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * A shared zero-length array, which can't be changed because it is empty.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * False by default; subclasses may override it.
     */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean add(Object o) {
        // Throws even when the call would change nothing.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
