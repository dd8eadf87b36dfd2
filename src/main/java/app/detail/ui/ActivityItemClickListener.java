/*
 * Click handler for each activity row built by AppListLoader. On click it sends the stored
 * ActivityInfo name to the detail activity's onItemClicked.
 */
package app.detail.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

public final class ActivityItemClickListener implements View.OnClickListener {
    public final AppListLoader holder;
    public final ActivityInfo info;

    public ActivityItemClickListener(AppListLoader holder, ActivityInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
            holder.activity.onItemClicked(info.name);
    }
}
