package collect.immutable;

import java.io.Serializable;

/** The serialized form of an immutable list: its elements. */
public final class SerializedList implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Object[] elements;

    public SerializedList(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Deserialization builds a fresh immutable list from the elements in place of this holder.
     */
    public Object readResolve() {
        return ImmutableList.of(elements.length, elements);
    }
}
