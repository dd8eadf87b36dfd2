/*
 * Moves the intro from its first page to its second. Of the three page views passed in, only the
 * second is left visible, and a slide transition is requested on the activity.
 */
package app.onboarding;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;
import com.quamenix.apkdownload.apkconvert.R;

public final class IntroNextListener implements View.OnClickListener {

    public final Intro_Activity activity;
    /**
     * These are the intro's three page views. After each click exactly one of them is VISIBLE, and
     * the others are GONE so they take no layout space.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public IntroNextListener(Intro_Activity intro_activity, View view, View view2, View view3) {
        activity = intro_activity;
        firstView = view;
        secondView = view2;
        thirdView = view3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = Intro_Activity.modePrivate;
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.VISIBLE);
        thirdView.setVisibility(View.GONE);
    }
}
