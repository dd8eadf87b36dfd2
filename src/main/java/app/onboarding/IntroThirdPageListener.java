/*
 * Moves the intro to its third page. Of the three page views passed in, only the third stays
 * visible, and the same slide transition as the previous page is requested.
 */
package app.onboarding;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;
import com.quamenix.apkdownload.apkconvert.R;

public final class IntroThirdPageListener implements View.OnClickListener {

    public final Intro_Activity activity;
    /**
     * These are the same three page views the other intro listener toggles. GONE rather than
     * INVISIBLE frees their layout space.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public IntroThirdPageListener(Intro_Activity intro_activity, View view, View view2, View view3) {
        activity = intro_activity;
        firstView = view;
        secondView = view2;
        thirdView = view3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        thirdView.setVisibility(View.VISIBLE);
    }
}
