package prefs;

import android.content.SharedPreferences;

/** The editor of the last onboarding preference write. */
public final class PreferenceStore {
    /**
     * Static and replaced by each onboarding write; null until the first.
     */
    public static SharedPreferences.Editor editor;

    private PreferenceStore() {
    }
}
