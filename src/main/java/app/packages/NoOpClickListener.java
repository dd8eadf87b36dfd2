/*
 * Click handler that does nothing, so a button using it only dismisses its dialog.
 */
package app.packages;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
