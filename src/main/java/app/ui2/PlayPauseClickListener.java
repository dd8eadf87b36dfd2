/*
 * On each click it toggles the adapter's shared MediaPlayer, then tries to load path into it,
 * prepare it and start it, printing any failure. Afterwards it starts progress updates, stores the
 * track duration on the adapter for SeekBarListener and updateProgress, and picks the button icon
 * from whether playback is running.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.quamenix.apkdownload.apkconvert.R;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final SongAdapter player;

    public final ImageView buttonPlayPause;

    public final String path;

    public PlayPauseClickListener(SongAdapter player, ImageView buttonPlayPause, String path) {
        this.player = player;
        this.buttonPlayPause = buttonPlayPause;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        try {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
            } else {
                player.mediaPlayer.start();
            }

            // Yeni şarkıyı oynat
            try {
                // Exceptions from loading or preparing are caught here, so the progress update and
                // button refresh below still run.
                player.mediaPlayer.setDataSource(path);
                player.mediaPlayer.prepare();
                player.mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // updateProgress calls checkNotNull on the adapter's seekBar, so a missing SeekBar
            // throws there and lands in the outer catch.
            player.updateProgress(); // İlerleme güncelemelerini başlat
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Oynat/Duraklat düğmesini güncelle
        player.duration = player.mediaPlayer.getDuration();// Aktif şarkının süresi alınır
        // The icon reflects the player's actual state after both steps: pause when playing, play
        // otherwise.
        buttonPlayPause.setImageResource(player.mediaPlayer.isPlaying() ? R.drawable.round_pause_24 : R.drawable.round_play_arrow_24);
    }
}
