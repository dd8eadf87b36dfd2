package consentdata;

/** The status code of a consent answer. */
public final class ConsentResponse {
    /**
     * The status code is 0 until it is set.
     */
    public int statusCode;
}
