/*
 * One RecyclerView adapter serves both media grids, chosen by type: images use ImageViewHolder and
 * the row_image layout, and videos use VideoViewHolder and row_document. Binding loads the
 * thumbnail with Glide and shows the check mark from the item's selected flag. Taps are handled in
 * the holders' click listeners, which edit items directly and report to listener. The delete
 * listeners replace items from outside and then call notifyDataSetChanged.
 */
package app.manage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.model.ImageItem;
import app.model.VideoItem;
import app.ui.dispatch.ActionHandler;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide during binding; RecyclerView
     * creates a holder before binding it, so it is set by then.
     */
    public Context context;
    public ArrayList items;
    /**
     * Held as Object and cast back to ActionHandler by the click listeners.
     */
    public final Object listener;
    // 0 shows images, any other value shows videos
    public final int type;

    public MediaListAdapter(ArrayList arrayList, ActionHandler handler, int i) {
        this.type = i;
        this.items = arrayList;
        this.listener = handler;
    }

    @Override
    public final int getItemCount() {
        switch(type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch(type) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                ImageItem imageItem = (ImageItem) items.get(i);
                File file = new File(imageItem.path.toString());
                // A missing file is removed from the list once the list has finished laying out,
                // and the change is reported then, so positions stay in step with the rows.
                if (!file.exists()) {
                    imageViewHolder.itemView.post(() -> {
                        items.remove(imageItem);
                        notifyDataSetChanged();
                    });
                }
                // Loading goes ahead even when the file is gone, since the removal above is only
                // posted.
                Uri fromFile = Uri.fromFile(new File(imageItem.path.toString()));
                // Image thumbnails are loaded from a file URI, centre-cropped, with Glide's ALL
                // disk cache strategy.
                Glide.with(context).load(fromFile).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewHolder.thumbnail);
                // The check mark is set in both cases, since a recycled holder may still show the
                // previous item's state.
                if (imageItem.selected) {
                    imageViewHolder.checkMark.setVisibility(View.VISIBLE);
                    return;
                } else {
                    imageViewHolder.checkMark.setVisibility(View.GONE);
                    return;
                }

            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
                String str = ((VideoItem) items.get(i)).path;
                // Video thumbnails are loaded from the path string as given, with no crop or cache
                // settings, so Glide's defaults apply.
                Glide.with(context).load(str).into(videoViewHolder.thumbnail);
                if (((VideoItem) items.get(i)).selected) {
                    videoViewHolder.checkMark.setVisibility(View.VISIBLE);
                    return;
                } else {
                    videoViewHolder.checkMark.setVisibility(View.GONE);
                    return;
                }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch(this.type) {
            case 0:
                Context context = recyclerView.getContext();
                this.context = context;
                return new ImageViewHolder(this, LayoutInflater.from(context).inflate(R.layout.row_image, recyclerView, false));
            default:
                Context context2 = recyclerView.getContext();
                this.context = context2;
                return new VideoViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.row_document, recyclerView, false));
        }
    }

}
