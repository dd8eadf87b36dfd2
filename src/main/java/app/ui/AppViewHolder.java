/*
 * Plain holder for one app row. AppListAdapter.onCreateViewHolder fills its fields, and
 * packageNameText, sizeText and checkBox stay null in the compact layout.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView versionText;
        public CheckBox checkBox;
        public ImageView iconView;
        public TextView packageNameText;
        public TextView sizeText;
        public View rowView;

        public AppViewHolder(View view) {
            super(view);
        }
    }
