package bits;

import java.util.BitSet;

/** A square grid of bits. */
public final class BitMatrix {
    public final int dimension;
    private final BitSet bits;

    public BitMatrix(int dimension) {
        this.dimension = dimension;
        this.bits = new BitSet(dimension * dimension);
    }

    public void set(int x, int y) {
        bits.set(y * dimension + x);
    }

    public boolean get(int x, int y) {
        return bits.get(y * dimension + x);
    }
}
