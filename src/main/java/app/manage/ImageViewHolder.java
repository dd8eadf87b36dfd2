/*
 * Grid cell holder for one image: it finds the thumbnail and check-mark views and attaches one
 * ImageCheckClickListener to the thumbnail, which looks up its item at click time, so binding
 * never needs to replace it.
 */
package app.manage;

import android.view.View;
import android.widget.ImageView;

import com.quamenix.apkdownload.apkconvert.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter adapter;
    public final ImageView thumbnail;
    public final ImageView checkMark;

    public ImageViewHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        adapter = mediaListAdapter;
        thumbnail = (ImageView) view.findViewById(R.id.imageThumbnail);
        checkMark = (ImageView) view.findViewById(R.id.imageCheckMark);
        thumbnail.setOnClickListener(new ImageCheckClickListener(this));
    }

}
