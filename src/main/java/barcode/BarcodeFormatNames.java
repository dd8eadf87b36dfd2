package barcode;

import com.google.zxing.BarcodeFormat;

public final class BarcodeFormatNames {
    private BarcodeFormatNames() {
    }

    /** The name of a barcode format given as its ordinal plus one. */
    public static String t(int format) {
        // format is one-based: 1 names the first constant; 0 or too large throws.
        return BarcodeFormat.values()[format - 1].name();
    }
}
