/*
 * Writes a run of raw bytes, picked from a shared byte array by start offset and length, into a
 * BitArray with length headers. toString shows the inclusive index range, so start 10 with length
 * 5 prints <10::14>.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

public final class ByteSegment extends Segment {
    /**
     * Both values are narrowed to short in the constructor, so they can hold at most 32767.
     */
    public final short length;
    public final short start;

    public ByteSegment(Segment segment, int i, int i2) {
        super(segment);
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override
    public final void encode(BitArray bitArray, byte[] bArr) {
        int i = 0;
        while (true) {
            short s = this.length;
            if (i >= s) {
                return;
            }
            // a length header precedes the first byte, and again after 31 bytes of a short run
            if (i == 0 || (i == 31 && s <= 62)) {
                bitArray.appendBits(31, 5);
                short s2 = this.length;
                // Length 100 writes 31 in 5 bits, then 69 in 16 bits, once. Length 40 writes 31
                // and then 31 before byte 0, and 31 and then 9 before byte 31.
                if (s2 > 62) {
                    bitArray.appendBits(s2 - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min((int) s2, 31), 5);
                } else {
                    bitArray.appendBits(s2 - 31, 5);
                }
            }
            bitArray.appendBits(bArr[this.start + i], 8);
            i++;
        }
    }

    @Override
    public final String toString() {
        return "<" + ((int) this.start) + "::" + ((this.start + this.length) - 1) + ">";
    }
}
