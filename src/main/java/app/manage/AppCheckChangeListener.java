/*
 * Checkbox listener for one app row: it writes the new checked state into that row's AppInfo and
 * asks the owning activity to refresh its selection.
 */
package app.manage;

import android.widget.CompoundButton;

public final class AppCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AppListAdapter adapter;
    public final AppInfo item;

    public AppCheckChangeListener(AppListAdapter adapter, AppInfo appInfo) {

        this.adapter = adapter;
        this.item = appInfo;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppListAdapter appListAdapter = adapter;
        item.selected = z;
        appListAdapter.activity.refreshSelection();
    }
}
