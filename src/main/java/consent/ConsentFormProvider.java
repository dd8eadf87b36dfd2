/*
 * Abstraction for showing a ConsentForm over a given Activity.
 */
package consent;

import android.app.Activity;

public interface ConsentFormProvider {
    void show(Activity activity, ConsentForm form);
}
