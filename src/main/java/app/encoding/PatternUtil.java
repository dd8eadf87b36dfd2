/*
 * Provides static helpers built on ZXing types: drawing nested square rings with corner marks into
 * a BitMatrix, stuffing a message into fixed-width words, and adding Reed-Solomon check words over
 * an Aztec Galois field chosen by word size. stuffBits always emits whole words, which
 * encodeCodewords then reads word by word.
 */
package app.encoding;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.common.reedsolomon.GenericGF;

public abstract class PatternUtil {
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Draws square outlines of half-width 0, 2, 4 and so on, below i2, around center (i, i). It
     * then sets six modules at three corners of the square of half-width i2, so center 5 with size
     * 5 gives rings 0, 2 and 4 and corner marks near 0 and 10.
     */
    public static void drawFinderPattern(BitMatrix bitMatrix, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3 += 2) {
            for (int i4 = i - i3; i4 <= i + i3; i4++) {
                bitMatrix.set(i4, i - i3);
                bitMatrix.set(i4, i + i3);
                bitMatrix.set(i - i3, i4);
                bitMatrix.set(i + i3, i4);
            }
        }
        int i5 = i - i2;
        bitMatrix.set(i5, i5);
        int i6 = i5 + 1;
        bitMatrix.set(i6, i5);
        bitMatrix.set(i5, i6);
        int i7 = i + i2;
        bitMatrix.set(i7, i5);
        bitMatrix.set(i7, i6);
        bitMatrix.set(i7, i7 - 1);
    }

    /**
     * i is the total bit count and i2 the word size. For 60 input bits, i 100 and size 6, there
     * are 10 data words out of 16, so 6 check words, plus 4 leading zero bits to make the output
     * exactly 100 bits. Word sizes other than 4, 6, 8, 10 and 12 throw.
     */
    public static BitArray encodeCodewords(BitArray stuffedBits, int i, int i2) {
        GenericGF genericGF;
        int i3 = stuffedBits.getSize() / i2;
        if (i2 == 4) {
            genericGF = GenericGF.AZTEC_PARAM;
        } else if (i2 == 6) {
            genericGF = GenericGF.AZTEC_DATA_6;
        } else if (i2 == 8) {
            genericGF = GenericGF.AZTEC_DATA_8;
        } else if (i2 == 10) {
            genericGF = GenericGF.AZTEC_DATA_10;
        } else if (i2 == 12) {
            genericGF = GenericGF.AZTEC_DATA_12;
        } else {
            throw new IllegalArgumentException("Unsupported word size ".concat(String.valueOf(i2)));
        }
        ReedSolomonEncoder reedSolomonEncoder = new ReedSolomonEncoder(genericGF);
        int i4 = i / i2;
        int[] iArr = new int[i4];
        int i5 = stuffedBits.getSize() / i2;
        // Each word is packed with its first bit as the most significant.
        for (int i6 = 0; i6 < i5; i6++) {
            int i7 = 0;
            for (int i8 = 0; i8 < i2; i8++) {
                if (stuffedBits.get((i6 * i2) + i8)) {
                    i7 |= 1 << ((i2 - i8) - 1);
                }
            }
            iArr[i6] = i7;
        }
        reedSolomonEncoder.encode(iArr, i4 - i3);
        int i9 = i % i2;
        BitArray bitArray = new BitArray();
        bitArray.appendBits(0, i9);
        for (int i10 = 0; i10 < i4; i10++) {
            bitArray.appendBits(iArr[i10], i2);
        }
        return bitArray;
    }

    /**
     * Reads i bits at a time, treating positions past the end as ones. For i 4 the mask is 1110,
     * so the input 1111 writes 1110 and advances only 3 bits, and the fourth bit starts the next
     * word.
     */
    public static BitArray stuffBits(int i, BitArray bitArray) {
        BitArray bitArray2 = new BitArray();
        int i2 = bitArray.getSize();
        int i3 = (1 << i) - 2;
        int i4 = 0;
        while (i4 < i2) {
            int i5 = 0;
            for (int i6 = 0; i6 < i; i6++) {
                int i7 = i4 + i6;
                if (i7 >= i2 || bitArray.get(i7)) {
                    i5 |= 1 << ((i - 1) - i6);
                }
            }
            // words of all ones or all zeros (ignoring the last bit) are stuffed and take one bit less
            int i8 = i5 & i3;
            if (i8 == i3) {
                bitArray2.appendBits(i8, i);
                i4--;
            } else if (i8 == 0) {
                bitArray2.appendBits(i5 | 1, i);
                i4--;
            } else {
                bitArray2.appendBits(i5, i);
            }
            i4 += i;
        }
        return bitArray2;
    }
}
