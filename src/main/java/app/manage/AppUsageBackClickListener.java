/*
 * Click handler that treats a tap on its view as a back press on the AppUage activity.
 */
package app.manage;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;

public final class AppUsageBackClickListener implements View.OnClickListener {
    public final AppUage activity;

    public AppUsageBackClickListener(AppUage appUage) {
        activity = appUage;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
