/*
 * Click handler that gives a button the same effect as the back key, by calling onBackPressed on
 * the held XAPK_FolderActivity.
 */
package app.detail.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_FolderActivity;

public final class BackClickListener implements View.OnClickListener {

    public final XAPK_FolderActivity activity;

    public BackClickListener(XAPK_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
