/*
 * Makes a tap on the view it is attached to run the device-info screen's back handling, so the
 * button behaves like the system Back key.
 */
package app.onboarding;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.DeviceInfoActivity;

public final class DeviceInfoBackListener implements View.OnClickListener {

    /**
     * The screen whose back handling runs on each click.
     */
    public final DeviceInfoActivity activity;

    public DeviceInfoBackListener(DeviceInfoActivity deviceInfoActivity) {
        activity = deviceInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
