package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The length of a file, or the total of all files under a folder; 0 when it doesn't exist. */
    public static long sizeOf(File file) {
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles gives null for an unreadable folder, which then adds 0; folder sizes are
        // summed recursively.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
