package encoder;

import java.io.File;

/** Writes a loaded resource to a file. */
public interface FileEncoder {
    /**
     * The strategy is asked for per load, so options can change it.
     */
    int getEncodeStrategy(LoadOptions options);

    boolean encode(Object data, File file, LoadOptions options);
}
