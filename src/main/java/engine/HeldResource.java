package engine;

/** A resource held while it is in use. */
public interface HeldResource {
    /**
     * Returns the held object; ByteArrayResource returns its byte array itself.
     */
    Object get();
}
