/*
 * Thumbnail tap handler for the video grid: it flips the tapped VideoItem's selected flag, shows
 * or hides its check mark to match, and passes the item's path and new state to the adapter's
 * ActionHandler.
 */
package app.manage;

import android.view.View;
import android.widget.ImageView;

import app.model.VideoItem;
import app.ui.dispatch.ActionHandler;

public final class VideoCheckClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;
    public VideoCheckClickListener(VideoViewHolder videoViewHolder) {
        holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected = !((VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected;


        // The flag is read back after the flip, so each tap alternates between selected and
        // unselected.
        boolean selected = ((VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected;
        ImageView imageView = holder.checkMark;
        if (selected) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        ((ActionHandler) holder.adapter.listener).onItemChecked(((VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).path, ((VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected);

    }
}
