/*
 * View holder for a list row with an icon and a title.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both views start null because the constructor does not look them up, so the code that
     * creates the holder must assign them before binding.
     */
    public ImageView icon;
    public TextView title;

    public IconViewHolder(View view) {
        super(view);
    }
}
