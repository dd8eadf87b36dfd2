/*
 * Row tap handler that flips the item's selected flag, mirrors it on the checkbox and asks the
 * activity to refresh its selection.
 */
package app.manage;

import android.view.View;

public final class AppRowClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;

    public final AppInfo item;
    public final AppViewHolder holder;

    public AppRowClickListener(AppListAdapter appListAdapter, AppInfo appInfo, AppViewHolder appViewHolder) {
        adapter = appListAdapter;
        item = appInfo;
        holder = appViewHolder;
    }

    @Override
    public final void onClick(View view) {

        item.selected = !item.selected;
        // This also fires the checkbox listener, which writes the same value back.
        holder.checkBox.setChecked(item.selected);
        adapter.activity.refreshSelection();
    }
}
