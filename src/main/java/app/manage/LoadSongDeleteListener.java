/*
 * Handles a delete-button click. With nothing selected it shows a short toast. Otherwise it asks
 * for confirmation in a dialog: Yes hands the activity to a DialogActionListener with action 6,
 * and No only closes the dialog through the shared SongDialogDismissListener.
 */
package app.manage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DialogActionListener;

public final class LoadSongDeleteListener implements View.OnClickListener {

    public final LoadSongActivity activity;

    public LoadSongDeleteListener(LoadSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoadSongActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An empty selection stops here, so no dialog is built.
        if (activity.selectedPaths.size() == 0) {
            Toast.makeText(activity, "Select file first", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this@LoadSongActivity).create()");
        dialog.setTitle("Deleted");
        dialog.setMessage("Are you sure you want to delete this item");
        // -1 and -2 are DialogInterface's positive and negative button ids, so Yes and No land on
        // those buttons.
        int positiveButton = -1;
        int actionId = 6;
        dialog.setButton(positiveButton, "Yes", (DialogInterface.OnClickListener) new DialogActionListener(activity, actionId));
        dialog.setButton(-2, "No", (DialogInterface.OnClickListener) SongDialogDismissListener.instance);
        dialog.show();
    }
}
