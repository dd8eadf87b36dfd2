package bits;

import java.util.BitSet;

/** A growing row of bits; size is how many there are. */
public final class BitArray {
    private final BitSet bits = new BitSet();
    public int size;

    public void appendBits(int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            bits.set(size++, ((value >> i) & 1) == 1);
        }
    }

    public boolean get(int index) {
        return bits.get(index);
    }
}
