package barcode;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** A barcode writer whose format is the BarcodeFormat ordinal plus one. */
public interface FormatWriter {
    /**
     * format is one-based: 1 means BarcodeFormat.values()[0].
     */
    BitMatrix b(String contents, int format, int width, int height, Map hints);
}
