/*
 * Stops the adapter's shared MediaPlayer when the player dialog is dismissed, so playback does not
 * outlive the dialog.
 */
package app.ui2;

import android.content.DialogInterface;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final SongAdapter player;

    public PlayerDismissListener(SongAdapter player) {this.player = player;}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        player.mediaPlayer.stop();
    }

}
