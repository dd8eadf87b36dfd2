/*
 * Click handler that forwards a click on Storage_Activity to its onBackPressed, so the view acts
 * like the Back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Storage_Activity;

public final class StorageBackClickListener implements View.OnClickListener {
    public final Storage_Activity activity;

    public StorageBackClickListener(Storage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
