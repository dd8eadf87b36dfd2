/*
 * Holds the title, size and checkbox views of one song row. SongAdapter fills the public fields
 * after inflating the layout.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Define a ViewHolder for your items
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public TextView sizeView;
    public TextView titleView;

    public SongViewHolder(View itemView) {
        super(itemView);
    }
}
