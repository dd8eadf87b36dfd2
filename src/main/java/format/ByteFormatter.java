package format;

import java.util.Locale;

/** Formats a byte count with binary units, for example 1536 as "1.50 KB". */
public final class ByteFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private ByteFormatter() {
    }

    public static String formatBytes(long bytes) {
        double value = bytes;
        int unit = 0;
        // Stops at EB, the largest unit; a long never reaches 1024 EB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Whole bytes get no decimals, so 1023 gives "1023 B"; Locale.US keeps the decimal dot.
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.2f %s", value, UNITS[unit]);
    }
}
