package tasks;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;

import app.booster.StorageFragment2;
import app.manage.JunkTaskRunnable;
import app.ui.JunkAnimationListener;

/**
 * A job with a target and extras, picked by kind. 15: total the sizes of the storage screen's
 * media and documents off the main thread, then fill the screen through the handler (extras).
 * 16: end the junk scan, animating the result text (extras: the scan's launch extras).
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extras;

    public BackgroundTask(int kind, Object target, Object extras) {
        this.kind = kind;
        this.target = target;
        this.extras = extras;
    }

    @Override
    public void run() {
        // Every kind other than 15 takes the scan-ending branch, not just 16.
        if (kind == 15) {
            StorageFragment2 fragment = (StorageFragment2) target;
            // requireContext throws if the fragment was detached before this ran.
            Context context = fragment.requireContext();
            fragment.usedBytes = mediaBytes(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.availableBytes = mediaBytes(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            fragment.totalBytes = mediaBytes(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            // The document scan finishes before the post, so the screen is filled only after every
            // total is in.
            fragment.scanDocuments(Environment.getExternalStorageDirectory());
            ((Handler) extras).post(new JunkTaskRunnable(this, 1));
        } else {
            Sacnning_Junk activity = (Sacnning_Junk) target;
            // ObjectAnimator needs a looper thread, so this kind must run on the main thread.
            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.statusText, "alpha", 0f, 1f);
            animator.setDuration(1000L);
            animator.addListener(new JunkAnimationListener(this));
            animator.start();
        }
    }

    private static long mediaBytes(Context context, Uri uri) {
        long total = 0;
        // Only the SIZE column is read. The cursor is closed after use, and a null cursor gives 0.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.SIZE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                total += cursor.getLong(0);
            }
        }
        return total;
    }
}
