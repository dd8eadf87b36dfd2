/*
 * Delete button handler for the image screen: with no selected images it shows a toast, otherwise
 * it asks for confirmation in a dialog whose buttons run ImageDeleteConfirmListener.
 */
package app.manage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;

public final class ImageDeleteClickListener implements View.OnClickListener{

    public final ImageActivity activity;

    public ImageDeleteClickListener(ImageActivity activity2) {
        activity = activity2;
    }

    public final void onClick(View view) {
        ImageActivity imageActivity = activity;
        if (imageActivity.selectedImages.size() == 0) {
            Toast.makeText(imageActivity, "Select Image first", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog create = new AlertDialog.Builder(imageActivity).create();
        create.setTitle("Deleted");
        create.setMessage("Are you sure you want to delete this item");
        // -1 is the positive button, wired to action 0, which deletes; -2 is the negative button,
        // action 1, which only dismisses.
        create.setButton(-1, "Yes", new ImageDeleteConfirmListener(imageActivity,0));
        create.setButton(-2, "No", new ImageDeleteConfirmListener(imageActivity,1));
        create.show();
    }
}
