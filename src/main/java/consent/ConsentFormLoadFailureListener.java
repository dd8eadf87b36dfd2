/*
 * Callback that receives the ConsentError when a consent form fails to load.
 */
package consent;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}
