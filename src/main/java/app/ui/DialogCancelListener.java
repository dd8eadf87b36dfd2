/*
 * Dialog button handler that only cancels the dialog it was pressed on. PermissionsListener uses
 * it as its Cancel button.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = AppListFragment.INITIAL_MODE;
        dialog.cancel();
    }
}
