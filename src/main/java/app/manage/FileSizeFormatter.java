/*
 * Formats a byte count as B, KB or MB with up to two decimals: 1536 gives 1.5 KB, while exactly
 * 1048576 is not over the MB limit and gives 1024 KB.
 */
package app.manage;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class FileSizeFormatter extends base.BaseActivity {
    public static String formatSize(long j) {
        NumberFormat decimalFormat = new DecimalFormat("#.##");
        if (j > 1048576) {
            return decimalFormat.format(j / 1048576.0) + " MB";
        }
        if (j > 1024) {
            return decimalFormat.format(j / 1024.0) + " KB";
        }
        return decimalFormat.format(j) + " B";
    }
}
