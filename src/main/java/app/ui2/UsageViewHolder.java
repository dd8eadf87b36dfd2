/*
 * Holds the icon, usage time and launch text views of one usage row;
 * UsageAdapter.onCreateViewHolder assigns all three after construction.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UsageViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView lunchText;
    public TextView usageTime;

    public UsageViewHolder(View view) {
        super(view);
    }
}
