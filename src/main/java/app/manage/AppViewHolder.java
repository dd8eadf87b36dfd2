package app.manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dispatch.d0_2;

/**
 * Row views for one app. The adapter assigns its fields after inflation.
 */
public final class AppViewHolder extends d0_2 {
    public TextView title;
    public ImageView icon;

    public CheckBox checkBox;
    public AppViewHolder(View view) {
        super(view);
    }
}
