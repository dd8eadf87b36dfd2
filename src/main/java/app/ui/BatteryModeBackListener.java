/*
 * Forwards a button click to the battery normal-mode screen's back handling, so the button behaves
 * like the system back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Battery_Noraml_Mode;

public final class BatteryModeBackListener implements View.OnClickListener {
    public final Battery_Noraml_Mode activity;

    public BatteryModeBackListener(Battery_Noraml_Mode activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
