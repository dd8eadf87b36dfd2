/*
 * Delete button handler for the video screen: it shows a toast when no video is selected and
 * otherwise opens a confirmation dialog.
 */
package app.manage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

public final class VideoDeleteClickListener implements View.OnClickListener{
    public final VideoActivity activity;
    public VideoDeleteClickListener(VideoActivity videoActivity) {
        activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.selectedVideos.size() == 0) {
            Toast.makeText(activity, "Select Video first", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog create = new AlertDialog.Builder(activity).create();
        create.setTitle("Deleted");
        create.setMessage("Are you sure you want to delete this item");
        // Yes is the positive button and runs action 0, the delete; No is the negative button and
        // runs action 1, which only dismisses.
        create.setButton(-1, "Yes", new VideoDeleteConfirmListener(activity,0));
        create.setButton(-2, "No", new VideoDeleteConfirmListener(activity,1));
        create.show();
    }
}
