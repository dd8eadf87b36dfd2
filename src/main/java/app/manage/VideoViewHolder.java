/*
 * Grid cell holder for one video: it finds the thumbnail and check-mark views and attaches one
 * VideoCheckClickListener, which resolves its item at click time, so rebinding does not need to
 * replace it.
 */
package app.manage;

import android.view.View;
import android.widget.ImageView;

import com.quamenix.apkdownload.apkconvert.R;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder{

    public final MediaListAdapter adapter;

    public final ImageView thumbnail;
    public final ImageView checkMark;

    public VideoViewHolder(MediaListAdapter videoAdapter, View view) {
        super(view);
        adapter = videoAdapter;
        thumbnail = (ImageView) view.findViewById(R.id.videoThumbnail);
        checkMark = (ImageView) view.findViewById(R.id.imageCheckMark);
        thumbnail.setOnClickListener(new VideoCheckClickListener(this));
    }
}
