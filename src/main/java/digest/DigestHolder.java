package digest;

import java.security.MessageDigest;

/** A message digest kept for reuse. */
public final class DigestHolder {
    public final MessageDigest digest;

    /**
     * Stores the given digest itself, so its state is shared with the caller.
     */
    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
