/*
 * Encodes barcode contents into a bit matrix by passing them to ZXing's EAN13Writer, turning the
 * one-based format number back into a BarcodeFormat.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/** One-dimensional writers by kind; kind 0 writes EAN-13 through ZXing. */
public final class OneDimensionalWriter implements FormatWriter {
    public final int kind;

    public OneDimensionalWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix b(String contents, int format, int width, int height, Map hints) {
        try {
            // Format 1 selects values()[0], and format 0 would index -1 and throw.
            return new EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], width, height, hints);
        } catch (WriterException e) {
            // ZXing's checked WriterException is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
