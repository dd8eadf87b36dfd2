package codec;

import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import galois.GenericGF;

/** A Reed-Solomon encoder over a field: encode fills the last ecCount words with check words. */
public final class ShareRequest {
    private final ReedSolomonEncoder encoder;

    public ShareRequest(GenericGF field) {
        encoder = new ReedSolomonEncoder(field.field);
    }

    public void encode(int ecCount, int[] words) {
        encoder.encode(words, ecCount);
    }
}
