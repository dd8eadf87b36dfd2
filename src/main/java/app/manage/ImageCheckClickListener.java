/*
 * Thumbnail tap handler for the image grid: it toggles the tapped ImageItem's selected flag, shows
 * or hides its check mark, and reports the item's path and new state to the adapter's
 * ActionHandler.
 */
package app.manage;

import android.view.View;

import app.model.ImageItem;
import app.ui.dispatch.ActionHandler;

public final class ImageCheckClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public ImageCheckClickListener(ImageViewHolder imageViewHolder) {
        holder = imageViewHolder;
    }

    public final void onClick(View view) {
        // The position is read at click time, so a recycled holder acts on the item it currently
        // shows.
        if (!((ImageItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected) {
            ((ImageItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected = true;
            holder.checkMark.setVisibility(View.VISIBLE);
            ((ActionHandler) holder.adapter.listener).onItemChecked(((ImageItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).path.toString(), Boolean.TRUE);
            return;
        }
        ((ImageItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).selected = false;
        holder.checkMark.setVisibility(View.GONE);
        ((ActionHandler) holder.adapter.listener).onItemChecked(((ImageItem) holder.adapter.items.get(holder.getBindingAdapterPosition())).path.toString(), Boolean.FALSE);
    }
}
