package gifdecoder;

import java.nio.ByteBuffer;

/** Decodes GIF frames from raw data. */
public class StandardDecoder {
    /**
     * Not set here; null until raw data is handed in.
     */
    public ByteBuffer rawData;
}
