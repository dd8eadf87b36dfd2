/*
 * Routes a click to the held activity's onBackPressed, so the view behaves like the system back
 * action.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Applying_Ultra;

public final class BackPressClickListener implements View.OnClickListener {
    public final Applying_Ultra activity;

    public BackPressClickListener(Applying_Ultra applyingUltra) {
        activity = applyingUltra;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
