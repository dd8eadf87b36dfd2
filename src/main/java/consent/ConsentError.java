/*
 * Immutable holder for a consent error's message, passed to ConsentFormLoadFailureListener and
 * ConsentInfoFailureListener.
 */
package consent;

public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
