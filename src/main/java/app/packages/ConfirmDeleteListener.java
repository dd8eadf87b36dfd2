/*
 * Positive-button handler for the delete confirmation alert. A click runs AppActions.deleteApps on
 * the stored items with reopenDialog false, passing the activity and callback captured at
 * construction.
 */
package app.packages;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final List items;
    public final Activity activity;
    public final PathCallback callback;

    public ConfirmDeleteListener(Activity activity, ArrayList items, PathCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppActions.deleteApps(this.activity, this.items, false, this.callback);
    }
}
