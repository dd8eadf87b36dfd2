/*
 * Handles a tap on the last of ten language rows. Every background is written: the tenth gets one
 * resource and the first nine a shared second one, making it the only distinct row afterwards.
 */
package app.onboarding;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.Language_Activity;

public final class TenthLanguageListener implements View.OnClickListener {

    public final Language_Activity activity;

    public TenthLanguageListener(Language_Activity language_activity) {
        activity = language_activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Language_Activity activity = this.activity;
        activity.firstLanguage.setBackgroundResource(2131231022);
        activity.secondLanguage.setBackgroundResource(2131231022);
        activity.thirdLanguage.setBackgroundResource(2131231022);
        activity.fourthLanguage.setBackgroundResource(2131231022);
        activity.fifthLanguage.setBackgroundResource(2131231022);
        activity.sixthLanguage.setBackgroundResource(2131231022);
        activity.seventhLanguage.setBackgroundResource(2131231022);
        activity.eighthLanguage.setBackgroundResource(2131231022);
        activity.ninthLanguage.setBackgroundResource(2131231022);
        // The only row given the other resource here. Resetting all ten rows means an earlier
        // choice is always cleared.
        activity.tenthLanguage.setBackgroundResource(2131231021);
    }
}
