package collect.immutable;

import java.util.function.BiConsumer;

/** Hands each entry on to another consumer; kind 2 swaps key and value. */
public final class EntryConsumer implements BiConsumer {
    private final BiConsumer delegate;
    private final int kind;

    public EntryConsumer(BiConsumer delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        // Kind 2 passes value then key, walking the inverse map; every other kind passes through
        // unchanged.
        if (kind == 2) {
            delegate.accept(value, key);
        } else {
            delegate.accept(key, value);
        }
    }
}
