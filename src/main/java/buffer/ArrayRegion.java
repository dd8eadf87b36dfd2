package buffer;

/** A region of an array: data from offset up to limit. */
public final class ArrayRegion {
    public final Object data;
    public final int offset;
    /**
     * limit is an end index: the region's length is limit minus offset.
     */
    public final int limit;

    public ArrayRegion(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
