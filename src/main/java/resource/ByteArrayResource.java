/*
 * Wraps a byte array as a held resource whose get returns that same array.
 */
package resource;

import engine.HeldResource;

/** A resource made of bytes. */
public final class ByteArrayResource implements HeldResource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
