/*
 * Maps an index to the list's element at that index.
 */
package collect.immutable;

import java.util.function.IntFunction;

/** The element of a list at an index. */
public final class ListSpliterator implements IntFunction {
    private final ImmutableList list;
    private final int kind;

    public ListSpliterator(ImmutableList list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object apply(int index) {
        // Reads through list.get, so bounds checks and their exceptions are the list's own.
        return list.get(index);
    }
}
