package encode;

/** Writes a stream to a file. */
public interface StreamEncoder {
    /**
     * Writes data to file with the given options; the boolean reports the outcome.
     */
    boolean writeStreamToFile(Object data, java.io.File file, EncodeOptions options);
}
