package app.encoding;

import com.google.zxing.common.BitArray;

/** One piece of an encoding, linked to the piece before it. */
public abstract class Segment {
    /**
     * Writes zero bits and has no previous piece, so a chain can start from it.
     */
    public static final Segment EMPTY = new BitsSegment(null, 0, 0);
    public final Segment previous;

    public Segment(Segment previous) {
        this.previous = previous;
    }

    public abstract void encode(BitArray bits, byte[] text);
}
