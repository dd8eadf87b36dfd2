/*
 * Leaves the privacy policy screen for the language screen on click. Because the policy activity
 * is finished, pressing back does not return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.Language_Activity;
import com.quamenix.apkdownload.apkconvert.Activity_PrivacyPolicy;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity_PrivacyPolicy activity;

    public PrivacyPolicyClickListener(Activity_PrivacyPolicy activityPrivacyPolicy) {
  activity = activityPrivacyPolicy;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, Language_Activity.class));
        activity.finish();

    }

}
