/*
 * RecyclerView adapter that draws one list in one of two row styles, chosen once at construction.
 * The stored viewType field decides everything, not the viewType argument that RecyclerView
 * passes. A value of 0 means icon rows built from AppEntry items, and any other value means text
 * rows from TextEntry items. onCreateViewHolder inflates the row layout and wires the holder's
 * views. onBindViewHolder then fills those views from the item at the given position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.List;

import model.AppEntry;
import model.TextEntry;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime. Every element of items must match it, because
     * onBindViewHolder casts without checking and a mismatch throws ClassCastException.
     */
    public final int viewType;
    public final List items;

    public ItemAdapter(int viewType, List list) {
        this.viewType = viewType;
        this.items = list;
    }

    /**
     * Both row styles count rows the same way, one per list element.
     */
    @Override public final int getItemCount() {
        List list = this.items;
        switch (this.viewType) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List list = this.items;
        switch (this.viewType) {
            case 0:
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                AppEntry appEntry = (AppEntry) list.get(position);
                iconViewHolder.title.setText(appEntry.label);
                iconViewHolder.icon.setImageDrawable(appEntry.icon);
                return;
            default:
                TextHolder textHolder = (TextHolder) holder;
                TextEntry textEntry = (TextEntry) list.get(position);
                textHolder.label.setText(textEntry.text);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view;
        switch (this.viewType) {
            case 0:
                view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_scan_item, recyclerView, false);
                IconViewHolder iconViewHolder = new IconViewHolder(view);
                // Holder fields are assigned after construction, so they are set only on holders
                // this adapter created.
                iconViewHolder.title = view.findViewById(R.id.scan_title);
                iconViewHolder.icon = view.findViewById(R.id.scan_icon);
                return iconViewHolder;
            default:
                view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_text_item, recyclerView, false);
                TextHolder textHolder = new TextHolder(view);
                textHolder.label = view.findViewById(R.id.text_label);
                return textHolder;
        }
    }
}
