/*
 * A shared, stateless click handler that only dismisses the dialog it belongs to, whichever button
 * was pressed.
 */
package app.manage;

import android.content.DialogInterface;

public final class SongDialogDismissListener implements DialogInterface.OnClickListener {

    public static final SongDialogDismissListener instance = new SongDialogDismissListener();

    @Override
    public final void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
