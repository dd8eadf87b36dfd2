package shared;

import android.app.Activity;
import android.content.DialogInterface;

import app.packages.PathCallback;
import app.packages.ShareDialogClickListener;
import dialogs.DataUsageCallback;

/** The export request behind the app list dialog: exports the apps, then tells the callback. */
public final class DeleteRequest implements DataUsageCallback {
    public final int kind;
    public final Activity activity;
    public final PathCallback callback;

    public DeleteRequest(int kind, Activity activity, PathCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onNoData(Object items) {
        // Passes the dialog's items with mode 0 and triggers the positive button directly, with no
        // dialog interface.
        new ShareDialogClickListener(this, items, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
