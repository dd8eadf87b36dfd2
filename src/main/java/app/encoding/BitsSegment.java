package app.encoding;

import com.google.zxing.common.BitArray;

/** A piece that writes a fixed value in a number of bits. */
public final class BitsSegment extends Segment {
    public final short value;
    public final short bitCount;

    public BitsSegment(Segment previous, int value, int bitCount) {
        super(previous);
        // Both values are narrowed to short, so anything past 16 bits is cut off.
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encode(BitArray bits, byte[] text) {
        // The text is not read.
        bits.appendBits(value, bitCount);
    }
}
