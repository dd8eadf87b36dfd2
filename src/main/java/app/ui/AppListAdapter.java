/*
 * RecyclerView adapter for the installed-app list, shown in a detailed layout (viewType 0) or a
 * compact one (1), which also keeps a multi-select state. checkedStates is a boolean array
 * parallel to items. AppItemLongClickListener fills it and sets selectionMode,
 * AppItemClickListener toggles its entries, and updateSelectionState turns it into the fragment's
 * button enablement and a count/size label. Every bind reattaches the click and long-click
 * listeners carrying the holder and its entry.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;
import java.util.List;

import app.packages.AppEntry;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as given, not copied, and is expected to hold AppEntry objects.
     */
    public final List items;
    public final AppListFragment fragment;
    /**
     * Must have the same length as items: updateSelectionState walks this array and indexes items
     * with the same index.
     */
    public boolean[] checkedStates;
    public int viewType;
    public boolean selectionMode = false;

    /**
     * Any mode other than 1 gives the detailed layout, and the choice holds for the adapter's life
     * because onCreateViewHolder reads this field.
     */
    public AppListAdapter(AppListFragment mainFragment, ArrayList arrayList, int mode) {
        fragment = mainFragment;
        viewType = 0;
        items = arrayList;
        checkedStates = new boolean[arrayList.size()];
        if (mode == 1) viewType = 1;
    }

    /**
     * Returns a copy, made by AppEntry's copy constructor, of each checked entry in list order.
     * Outside selection mode the result is empty even if flags are still set.
     */
    public static ArrayList getSelectedItems(AppListAdapter adapter) {
        ArrayList arrayList = new ArrayList();
        if (adapter.selectionMode) {
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.checkedStates[i]) {
                    arrayList.add(new AppEntry((AppEntry) adapter.items.get(i)));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder holder = (AppViewHolder) viewHolder;

        try {
            // The entry is read by binding position rather than by the parameter i.
            AppEntry item = (AppEntry) items.get(holder.getBindingAdapterPosition());
            if (item != null) {
                PackageInfo packageInfo = item.packageInfo;
                TextView versionText = holder.versionText;
                String str = String.valueOf(item.label);
                versionText.setText(str);

                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so system apps get the system
                // text colour and user apps the other one.
                versionText.setTextColor(fragment.getResources().getColor((packageInfo.applicationInfo.flags & 1) > 0 ? R.color.system_app_text : R.color.user_app_text));
                // The icon comes from PackageManager. Any exception here, as anywhere in this
                // bind, is printed and leaves the row partly bound.
                holder.iconView.setImageDrawable(fragment.getContext().getPackageManager().getApplicationIcon(item.packageInfo.applicationInfo));

                int type = viewType;

                // Only the detailed layout has the package, size and checkbox views. They are null
                // in the compact layout, so they are touched only in this branch.
                if (type == 0) {
                    holder.packageNameText.setText(String.valueOf(packageInfo.packageName));
                    holder.sizeText.setText(Formatter.formatFileSize(fragment.getContext(), item.size));
                    holder.checkBox.setChecked(this.checkedStates[holder.getBindingAdapterPosition()]);
                    // In selection mode the checkbox takes the place of the size text.
                    holder.sizeText.setVisibility(this.selectionMode ? View.GONE : View.VISIBLE);
                    holder.checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
                } else if (type == 1) {
                    // Compact rows show selection through the background: the selected colour
                    // appears only in selection mode and only when this row is checked.
                    holder.rowView.setBackgroundColor(this.selectionMode ?  this.fragment.getResources().getColor(this.checkedStates[holder.getBindingAdapterPosition()] ? R.color.row_selected_background : R.color.row_background) : this.fragment.getResources().getColor(R.color.row_background));
                }
                holder.rowView.setOnClickListener(new AppItemClickListener(AppListAdapter.this, holder, item));
                // No long-click listener is set in selection mode, so a second long press cannot
                // reset the array.
                holder.rowView.setOnLongClickListener(this.selectionMode ? null : new AppItemLongClickListener(0, this, holder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate;
        int i;
        // The layout comes from the adapter's field; the viewType parameter is always the default
        // 0 because getItemViewType is not overridden here.
        if (this.viewType == 0) {
            i = R.layout.row_app_detailed;
        } else {
            i = R.layout.row_app_compact;
        }
        inflate = LayoutInflater.from(fragment.getContext()).inflate(i, recyclerView, false);
        AppViewHolder holder = new AppViewHolder(inflate);
        // This row view is the one that receives both click listeners in onBindViewHolder.
        holder.rowView = inflate.findViewById(R.id.package_name_layout);
        holder.iconView = inflate.findViewById(R.id.apk_icon);
        holder.versionText = inflate.findViewById(R.id.apk_version);
        if (this.viewType == 0) {
            holder.packageNameText = inflate.findViewById(R.id.apk_package_name);
            holder.sizeText = inflate.findViewById(R.id.apk_size);
            holder.checkBox = inflate.findViewById(R.id.apk_checkbox);
        }
        return holder;
    }

    /**
     * Counts the set flags; for example, {true, false, true} gives 2.
     */
    public final int countSelected() {
        int selectedCount = 0;

        for (boolean checkedState : this.checkedStates) {
            if (checkedState) selectedCount++;
        }
        return selectedCount;
    }


    public final void updateSelectionState() {
        AppListFragment mainFragment = fragment;

        // For example, two checked apps of 10 MB and 5 MB enable both buttons and give the label
        // "2", then the suffix, "/" and the formatted 15 MB. With nothing checked both buttons are
        // disabled and the size shown is zero.
        mainFragment.shareButton.setEnabled(countSelected() > 0);
        mainFragment.deleteButton.setEnabled(countSelected() > 0);
        TextView textView = (TextView) mainFragment.rootView.findViewById(R.id.selected_bytes);
        StringBuilder sb = new StringBuilder();
        sb.append(countSelected());
        sb.append(mainFragment.getResources().getString(R.string.selected_suffix));
        sb.append("/");
        Context context = mainFragment.getContext();
        long selectedBytes = 0;
        for (int i = 0; i < this.checkedStates.length; i++) {
            if (this.checkedStates[i]) {
                selectedBytes += ((AppEntry) this.items.get(i)).size;
            }
        }
        sb.append(Formatter.formatFileSize(context, selectedBytes));
        textView.setText(sb.toString());
    }

    /**
     * Static helper for select-all and deselect-all; it returns without change outside selection
     * mode or when the array is null. The buttons are first set from the flag and then reset from
     * the count by updateSelectionState, so select-all on an empty list ends with them disabled.
     */
    public static void setAllSelected(AppListAdapter adapter, boolean selected) {
        if (!adapter.selectionMode || adapter.checkedStates == null) return;
        for (int i = 0; i < adapter.checkedStates.length; i++) {
            adapter.checkedStates[i] = selected;
        }
        AppListFragment fragment = adapter.fragment;
        fragment.shareButton.setEnabled(selected);
        fragment.deleteButton.setEnabled(selected);
        adapter.updateSelectionState();
        // A full rebind so every checkbox or background matches the new flags.
        adapter.notifyDataSetChanged();
    }

}
