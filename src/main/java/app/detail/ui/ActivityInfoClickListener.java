/*
 * Click handler for each service row built by AppListLoader. It passes the service's ActivityInfo
 * name to the detail activity's onItemClicked.
 */
package app.detail.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

public final class ActivityInfoClickListener implements View.OnClickListener {
    public final AppListLoader holder;
    public final ActivityInfo info;

    public ActivityInfoClickListener(AppListLoader holder, ActivityInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        holder.activity.onItemClicked(info.name);
    }
}
