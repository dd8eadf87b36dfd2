/*
 * Holds one immutable state in a search for the cheapest bit encoding. The state is the tail of a
 * segment chain, the current mode, how many raw bytes are pending but not yet closed into a
 * ByteSegment, and the bits counted so far. Every add method and nextStep returns a new path.
 * LATCH_TABLE entries pack a bit count in the high 16 bits and a code in the low 16 bits.
 */
package app.encoding;

public final class EncodingPath {
    public static final EncodingPath INITIAL = new EncodingPath(Segment.EMPTY, 0, 0, 0);
    public final int bits;
    public final int bytes;
    public final int mode;
    public final Segment previous;

    public EncodingPath(Segment segment, int i, int i2, int i3) {
        this.previous = segment;
        this.mode = i;
        this.bytes = i2;
        this.bits = i3;
    }

    /**
     * i is the index just past the last pending byte, so 3 pending bytes with i 10 close into a
     * segment starting at 7. No bits are added, because nextStep already counted them, and with
     * nothing pending the same path is returned.
     */
    public final EncodingPath addByteSegment(int i) {
        int i2 = this.bytes;
        if (i2 == 0) {
            return this;
        }
        return new EncodingPath(new ByteSegment(this.previous, i - i2, i2), this.mode, 0, this.bits);
    }

    /**
     * Latches to mode i when it differs from the current mode, then appends code i2 in 4 bits for
     * mode 2 or 5 bits otherwise. The result has no pending bytes.
     */
    public final EncodingPath addLatch(int i, int i2) {
        int i3;
        int i4 = this.bits;
        Segment segment = this.previous;
        int i5 = this.mode;
        if (i != i5) {
            int[][] iArr = TransitionTable.LATCH_TABLE;
            int i6 = iArr[i5][i];
            int i7 = i6 >> 16;
            segment = new BitsSegment(segment, 65535 & i6, i7);
            i4 += i7;
        }
        if (i == 2) {
            i3 = 4;
        } else {
            i3 = 5;
        }
        Segment bitsSegment = new BitsSegment(segment, i2, i3);
        return new EncodingPath(bitsSegment, i, 0, i4 + i3);
    }

    /**
     * The mode stays the same: the shift code uses the current mode's 4- or 5-bit width, and the
     * value i2 always takes 5 bits.
     */
    public final EncodingPath addShortSegment(int i, int i2) {
        int i3;
        int i4 = this.mode;
        if (i4 == 2) {
            i3 = 4;
        } else {
            i3 = 5;
        }
        int[][] iArr = TransitionTable.SHIFT_TABLE;
        Segment bitsSegment = new BitsSegment(this.previous, iArr[i4][i], i3);
        return new EncodingPath(new BitsSegment(bitsSegment, i2, 5), i4, 0, this.bits + 5 + i3);
    }

    /**
     * Ties count as cheaper. Example: 100 bits plus a 5-bit latch, where the other path has 2
     * pending bytes and this one has none, gives 105 plus 10, which is 115, compared against the
     * other path's bits.
     */
    public final boolean isCheaperThan(EncodingPath encodingPath) {
        int[][] iArr = TransitionTable.LATCH_TABLE;
        int i = this.bits;
        int i2 = iArr[this.mode][encodingPath.mode];
        int i3 = i + (i2 >> 16);
        int i4 = encodingPath.bytes;
        if (i4 > 0) {
            int i5 = this.bytes;
            if (i5 == 0 || i5 > i4) {
                i3 += 10;
            }
        }
        if (i3 > encodingPath.bits) {
            return false;
        }
        return true;
    }

    public final EncodingPath nextStep(int i) {
        Segment segment;
        Segment segment2 = this.previous;
        int i2 = this.mode;
        int i3 = this.bits;
        // Modes 4 and 2 latch back to mode 0 before a byte is added.
        if (i2 != 4 && i2 != 2) {
            segment = segment2;
        } else {
            int[][] iArr = TransitionTable.LATCH_TABLE;
            int i4 = iArr[i2][0];
            segment = new BitsSegment(segment2, i4 & 65535, i4 >> 16);
            i3 += i4 >> 16;
            i2 = 0;
        }
        // Byte costs match the ByteSegment headers. The first byte and the 32nd each cost 8 plus a
        // 10-bit short header. The 63rd costs 9, because the single 21-bit long header replaces
        // two 10-bit short ones.
        int i5 = this.bytes;
        if (i5 != 0 && i5 != 31) {
            if (i5 == 62) {
                i5 = 9;
            } else {
                i5 = 8;
            }
        } else {
            i5 = 18;
        }
        EncodingPath encodingPath = new EncodingPath(segment, i2, this.bytes + 1, i3 + i5);
        // close the byte segment once it reaches its maximum length
        if (encodingPath.bytes == 2078) {
            return encodingPath.addByteSegment(i + 1);
        }
        return encodingPath;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", TransitionTable.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes));
    }
}
