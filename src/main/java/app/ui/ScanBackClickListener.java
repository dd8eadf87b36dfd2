/*
 * Click handler that forwards a click on Sacnning_Junk to its onBackPressed, so the view acts like
 * the Back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;

public final class ScanBackClickListener implements View.OnClickListener {
    public final Sacnning_Junk activity;

    public ScanBackClickListener(Sacnning_Junk activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
