/*
 * Hands out byte arrays, reusing released ones from a stack.
 */
package bytepool;

import java.util.ArrayDeque;

/** Byte buffers kept for reuse. */
public final class BufferCache {
    private final ArrayDeque<byte[]> buffers = new ArrayDeque<>();

    public synchronized Object obtain(int size, Class type) {
        // Only the most recently released buffer is tried; when it is shorter than size it is
        // dropped and a new array of exactly size bytes is made.
        byte[] buffer = buffers.poll();
        return buffer != null && buffer.length >= size ? buffer : new byte[size];
    }

    public synchronized void release(Object buffer) {
        buffers.push((byte[]) buffer);
    }
}
