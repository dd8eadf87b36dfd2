/*
 * Row holder for the app list; its three views are left null here and are filled in by
 * AppListAdapter.onCreateViewHolder.
 */
package app.manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public CheckBox checkBox;
    public AppViewHolder(View view) {
        super(view);
    }
}
