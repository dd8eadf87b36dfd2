/*
 * Turns a user drag on the SeekBar, treated as a 0–100 percentage, into a seek on the adapter's
 * MediaPlayer.
 */
package app.ui2;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SongAdapter player;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls from updateProgress have fromUser false, so they never
        // seek back.
        if (fromUser) {
            // Kullanıcı tarafından seekBar üzerinde hareket ettirildiğinde müzik pozisyonunu güncelle
            int newPosition = (int) (((float) progress / 100) * player.duration);
            player.mediaPlayer.seekTo(newPosition);
        }

    }

    public SeekBarListener(SongAdapter player) {
        this.player = player;
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }



}
