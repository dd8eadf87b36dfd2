/*
 * RecyclerView adapter for the installed-app list, where each row shows an AppInfo's title, icon
 * and a checkbox bound to its selected flag. AppLoadTask sets items and activity after
 * construction, and both must be set before the list is shown. Checkbox and row taps go to new
 * listeners built on every bind, which update the item and call back into the activity.
 */
package app.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;
import com.quamenix.apkdownload.apkconvert.R;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public List selectedItems;
    public AppManagerActivity activity;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) baseViewHolder;
        AppInfo appInfo = (AppInfo) items.get(i);
        appViewHolder.title.setText(appInfo.title);
        appViewHolder.icon.setImageDrawable(appInfo.icon);
        CheckBox checkBox = appViewHolder.checkBox;
        // Clearing the old listener first stops setChecked from firing a recycled row's listener
        // and changing the previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(appInfo.selected);
        checkBox.setOnCheckedChangeListener(new AppCheckChangeListener(this, appInfo));
        appViewHolder.itemView.setOnClickListener(new AppRowClickListener(this,appInfo, appViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Context context = recyclerView.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_app, recyclerView, false);
        AppViewHolder appViewHolder = new AppViewHolder(inflate);
        appViewHolder.title = (TextView) inflate.findViewById(R.id.textAppTitle);
        appViewHolder.icon = (ImageView) inflate.findViewById(R.id.imageAppIcon);
        appViewHolder.checkBox = (CheckBox) inflate.findViewById(R.id.checkBoxSelect);
        return appViewHolder;
    }
}
