/*
 * Holds the name, size and checkbox views of one document row. FileAdapter assigns the public
 * fields after inflating, because the constructor only passes the view up.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Define a ViewHolder for your items
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView sizeView;
    public CheckBox checkBox;

    public FileViewHolder(View itemView) {
        super(itemView);
    }
}
