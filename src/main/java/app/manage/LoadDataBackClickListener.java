/*
 * Click handler that treats a tap on its view as a back press on the LoadDataActivity it was
 * created for.
 */
package app.manage;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;

public final class LoadDataBackClickListener implements View.OnClickListener {
    public final LoadDataActivity activity;
    public LoadDataBackClickListener(LoadDataActivity loadDataActivity) {
        activity = loadDataActivity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
