/*
 * Callback that receives the ConsentError when a consent information update fails.
 */
package consent;

public interface ConsentInfoFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
