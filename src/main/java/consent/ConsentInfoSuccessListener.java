/*
 * Callback with no arguments, run when a consent information update succeeds.
 */
package consent;

public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
