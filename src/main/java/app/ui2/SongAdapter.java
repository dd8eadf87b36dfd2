/*
 * Lists SongItem rows (title, size, checkbox) and owns the state shared by the song listeners: one
 * MediaPlayer, the SeekBar, the current duration and a Handler. Row clicks go to SongClickListener
 * with the bound position, and checkbox clicks go to SongCheckBoxListener. updateProgress writes
 * the playback position to seekBar as a percentage and schedules a ScreenJob one second later for
 * as long as playback is running.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.dispatch.ScreenJob;

import com.quamenix.apkdownload.apkconvert.R;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import model.SongItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Define an adapter for your RecyclerView
public final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList songs;

    public final Context context;
    /**
     * Created once in the constructor and shared by the play/pause, seek and dismiss listeners.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Must be assigned before updateProgress runs, since that method throws on null.
     */
    public SeekBar seekBar;

    /**
     * Track length in milliseconds, set by PlayPauseClickListener and used as the divisor for
     * progress.
     */
    public int duration;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * delayed jobs run there.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        viewHolder.titleView.setText(((SongItem) songs.get(position)).title);
        viewHolder.sizeView.setText(((SongItem) songs.get(position)).size);

        viewHolder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewHolder.titleView.setSelected(true);
        viewHolder.titleView.setSingleLine(true);


        View.OnClickListener listener = new SongClickListener(this, position);

        viewHolder.itemView.setOnClickListener(listener);
        // Reset from the model on each bind, so recycled holders do not show another row's
        // checkbox state.
        viewHolder.checkBox.setChecked(((SongItem) songs.get(position)).checked);

    }


    public void updateProgress() {
        Intrinsics.checkNotNull(seekBar);
        // Get the current playback position
        int currentPosition = mediaPlayer.getCurrentPosition();
        // For example, position 30000 ms of a 120000 ms track sets progress 25. With duration 0
        // the float division yields NaN or Infinity, and the int cast turns those into 0 or
        // Integer.MAX_VALUE.
        seekBar.setProgress((int) (((float) currentPosition / duration) * 100));

        if (mediaPlayer.isPlaying()) {
            // Schedule the next update after a delay (e.g., 1000ms)
            handler.postDelayed(new ScreenJob(this, 23), 1000);
        }
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_document_file, parent, false);
        SongViewHolder holder = new SongViewHolder(itemView);
        holder.titleView = itemView.findViewById(R.id.txt_file_name);
        holder.sizeView = itemView.findViewById(R.id.txt_file_size);
        holder.checkBox = itemView.findViewById(R.id.checkBox2);
        // Attached once per holder. The listener reads the holder's position when clicked.
        holder.checkBox.setOnClickListener(new SongCheckBoxListener(this, holder));
        return holder;
    }


    public SongAdapter(LoadSongActivity context, ArrayList songList) {
        mediaPlayer = new MediaPlayer();

        songs = songList;
        this.context = context;
    }
}
