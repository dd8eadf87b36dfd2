package shared;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.packages.ShareDialogClickListener;
import dialogs.DataUsageCallback;

/** The share request behind the app list dialog: exports the apps, then shares the files. */
public final class ShareRequest implements DataUsageCallback {
    public final int kind;
    public final Activity activity;
    public final ArrayList items;

    public ShareRequest(int kind, Activity activity, ArrayList items) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onNoData(Object ignored) {
        // The argument is ignored and null is passed with mode 1; the list stays in this request's
        // items field.
        new ShareDialogClickListener(this, null, 1).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
