/*
 * Forwards a button click to the battery saver screen's back handling, so the button behaves like
 * the system back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;

public final class BatterySaverBackListener implements View.OnClickListener {
    public final BatterySaverActivity activity;

    public BatterySaverBackListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
