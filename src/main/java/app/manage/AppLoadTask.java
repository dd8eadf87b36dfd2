/*
 * Builds the list of user-installed apps and hands it to the app manager's RecyclerView. Run with
 * action 0, it only re-posts itself with action 1 to the UI thread. The action 1 run hides the
 * loading view, reads the installed packages, wraps each non-system one in an AppInfo and installs
 * a new AppListAdapter over that list.
 */
package app.manage;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppLoadTask implements Runnable {
    // 0 posts the loading to the UI thread, any other value loads the installed apps
    public final int action;
    public final AppManagerActivity activity;

    public AppLoadTask(AppManagerActivity appManagerActivity, int i) {
        this.action = i;
        activity = appManagerActivity;
    }

    public final void run() {
        switch(this.action) {
            case 0:
                // Views and the adapter may only be touched on the UI thread, so the real work
                // happens in this reposted copy.
                activity.runOnUiThread(new AppLoadTask(activity, 1));
                break;
            default:
                activity.loadingView.setVisibility(View.GONE);
                activity.installedApps = new ArrayList();
                for (PackageInfo packageInfo : activity.getPackageManager().getInstalledPackages(0)) {
                    // Only packages without the FLAG_SYSTEM bit are listed, so packages from the
                    // system image are left out.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        List list = activity.installedApps;
                        String charSequence = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                        Drawable loadIcon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
                        String str = packageInfo.applicationInfo.packageName;
                        long length = new File(packageInfo.applicationInfo.publicSourceDir).length();
                        AppInfo appInfo = new AppInfo();
                        appInfo.title = charSequence;
                        appInfo.icon = loadIcon;
                        appInfo.packageName = str;
                        // Every entry starts unselected, so a reload drops any earlier selection.
                        appInfo.selected = false;
                        list.add(appInfo);
                    }
                }
                activity.installedApps = activity.installedApps;
                // A new adapter is created on every load rather than the old one being reused.
                activity.appAdapter = new AppListAdapter();
                AppListAdapter appListAdapter = activity.appAdapter;
                appListAdapter.items = activity.installedApps;
                appListAdapter.activity = activity;
                activity.recyclerView.setAdapter(appListAdapter);
                break;
        }
    }
}
