/*
 * Binds a fixed list of InstalledAppItem records to inflated rows. The adapter never changes the
 * list, so the count and each bind read the list passed in.
 */
package app.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.List;

import model.InstalledAppItem;

/** The app data list: icon, name, package and version, and the APK size of each installed app. */
public final class InstalledAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<InstalledAppItem> items;

    public InstalledAppAdapter(List<InstalledAppItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installed_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstalledAppItem item = items.get(position);
        // Views are looked up by id on every bind. The details text has two lines: package com.x,
        // version 1.2 and size 5 MB give "com.x", then "1.2 · 5 MB".
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.installed_icon)).setImageDrawable(item.icon);
        ((TextView) row.findViewById(R.id.installed_name)).setText(item.name);
        ((TextView) row.findViewById(R.id.installed_details)).setText(item.packageName + "\n" + item.versionName + " · " + item.size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
