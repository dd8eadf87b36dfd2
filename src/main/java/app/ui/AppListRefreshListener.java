package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh on the app list reloads the apps. */
public final class AppListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppListFragment fragment;
    public final int kind;

    public AppListRefreshListener(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Every pull reloads the whole list; repeated pulls each call loadApps again.
        fragment.loadApps();
    }
}
