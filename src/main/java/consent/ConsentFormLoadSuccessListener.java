/*
 * Callback that is handed the ConsentFormProvider once a consent form has loaded.
 */
package consent;

public interface ConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentFormProvider consentForm);
}
