/*
 * Writes a byte buffer's contents to a file.
 */
package bytes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/** Byte buffer helpers. */
public final class BufferUtils {
    public static final AtomicReference bufferRef = new AtomicReference();

    private BufferUtils() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Rewinds first, so the bytes from index 0 up to the limit are written whatever was read
        // before.
        buffer.position(0);
        // An existing file is replaced, and the channel is closed when the block ends, even on
        // failure.
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(buffer);
        }
    }
}
