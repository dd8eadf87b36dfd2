package consent;

/** Told when a consent form is dismissed. */
public interface ConsentForm {
    void onConsentFormDismissed(ConsentError error);
}
