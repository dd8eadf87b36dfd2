/*
 * Click handler that sends a view click to the activity's back-press handling, the same path the
 * system back key takes.
 */
package app.manage;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

public final class VideoBackListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoBackListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
