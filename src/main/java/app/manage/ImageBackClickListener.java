/*
 * Click handler that treats a tap on its view as a back press on the ImageActivity it was created
 * for.
 */
package app.manage;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;

public final class ImageBackClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageBackClickListener(ImageActivity imageActivity) {
        activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
