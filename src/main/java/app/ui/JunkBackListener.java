/*
 * Forwards a button click to the junk cleaner screen's back handling, so the button behaves like
 * the system back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.JunkCleanerActivities;

public final class JunkBackListener implements View.OnClickListener {
    public final JunkCleanerActivities activity;

    public JunkBackListener(JunkCleanerActivities activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
