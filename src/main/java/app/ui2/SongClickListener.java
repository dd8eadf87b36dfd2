/*
 * Opens a player dialog for the tapped song. The adapter serves as shared state: its single
 * MediaPlayer, the current seek bar and the song's duration, which the seek, play/pause and
 * dismiss listeners read.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quamenix.apkdownload.apkconvert.R;

import model.SongItem;

/** A tapped song opens the player: title, play/pause and a seek bar; closing it stops the song. */
public final class SongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final int position;

    public SongClickListener(SongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SongItem song = (SongItem) adapter.songs.get(position);
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.dialog_player);
        ((TextView) dialog.findViewById(R.id.player_title)).setText(song.title);
        ImageView playPause = dialog.findViewById(R.id.player_play_pause);
        // The adapter keeps only the latest dialog's seek bar, and its range of 0 to 100 is fixed
        // here.
        adapter.seekBar = dialog.findViewById(R.id.player_seek_bar);
        adapter.seekBar.setMax(100);
        adapter.seekBar.setOnSeekBarChangeListener(new SeekBarListener(adapter));
        // reset returns the shared player to its idle state, so a new data source can be set even
        // while another song is loaded.
        adapter.mediaPlayer.reset();
        try {
            adapter.mediaPlayer.setDataSource(song.path);
            adapter.mediaPlayer.prepare();
            adapter.duration = adapter.mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPause.setImageResource(R.drawable.round_play_arrow_24);
        playPause.setOnClickListener(new PlayPauseClickListener(adapter, playPause, song.path));
        dialog.setOnDismissListener(new PlayerDismissListener(adapter));
        dialog.show();
    }
}
