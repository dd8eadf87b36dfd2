/*
 * Background thread that turns installed packages into AppEntry objects, posting a progress update
 * to the main thread for each one. It can skip system apps and can collect static receiver actions
 * into extras. It then sorts by the stored sort_config, publishes the list in
 * AppActions.sharedAppList under a lock, and posts a completion job. context, listener, results
 * and includeSystemApps must be set before start, and results must be a non-null list.
 */
package app.packages;

import shared.AppListSink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.quamenix.apkdownload.apkconvert.R;

import app.ui.dispatch.ScreenJob;

import app.ipc.RefreshRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import files.FileUtils;

public final class PackageLoader extends Thread {
    public Context context;
    public AppListSink listener;
    public ArrayList results;
    /**
     * When false, packages with FLAG_SYSTEM are left out, but progress is still posted for them.
     */
    public boolean includeSystemApps;

    @Override
    public void run()
    {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        SharedPreferences settings = AppActions.getSettings(context);

        // 64 is GET_SIGNATURES. The permissions branch assigns rather than ORs, yet still keeps
        // GET_SIGNATURES.
        int flags = 64;
        if (settings.getBoolean("load_permissions", true))
            flags = PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES;
        if (settings.getBoolean("load_activities", true))
            flags |= PackageManager.GET_ACTIVITIES;
        if (settings.getBoolean("load_receivers", true))
            flags |= PackageManager.GET_RECEIVERS;
        List installedPackages = packageManager.getInstalledPackages(flags);

        for(int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = (PackageInfo) installedPackages.get(i);
            boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
            // Posted before the system-app check, so progress counts every package; i + 1 makes
            // the count start at 1.
            AppActions.mainHandler.post(new RefreshRunnable(this, i + 1, installedPackages, 11));
            if (!includeSystemApps && isSystem)
                continue;
            AppEntry entry = new AppEntry();
            entry.isSplitApk = false;
            entry.isXapk = false;
            entry.packageInfo = packageInfo;
            entry.label = context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
            String sourceDir = packageInfo.applicationInfo.sourceDir;
            entry.size = FileUtils.sizeOf(new File(sourceDir));
            String packageName = packageInfo.packageName;
            // An empty bundle stays as extras when static receiver loading is off.
            Bundle receivers = new Bundle();
            // Maps each of this package's receivers to the configured broadcast actions it handles
            if (context.getSharedPreferences("settings", 0).getBoolean("load_static_receivers", false)) {
                PackageManager manager = context.getPackageManager();
                for (String action : context.getResources().getStringArray(R.array.receiver_actions)) {
                    List<ResolveInfo> resolved = manager.queryBroadcastReceivers(new Intent(action), 0);
                    if (resolved != null) {
                        for (ResolveInfo resolveInfo : resolved) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            String receiverPackage = activityInfo.packageName;
                            if (receiverPackage != null) {
                                // Keys are receiver class names. A new key is stored only when the
                                // receiver belongs to this package; an existing list gains each
                                // action once. For another package's receiver, the new list is
                                // built and then dropped.
                                ArrayList<String> actions = receivers.getStringArrayList(activityInfo.name);
                                if (actions == null) {
                                    ArrayList<String> newActions = new ArrayList<>();
                                    newActions.add(action);
                                    if (receiverPackage.equals(packageName)) {
                                        receivers.putStringArrayList(resolveInfo.activityInfo.name, newActions);
                                    }
                                } else if (!actions.contains(action)) {
                                    actions.add(action);
                                }
                            }
                        }
                    }
                }
            }
            entry.extras = receivers;
            results.add(entry);
        }
        // compareTo reads this static value; with 0 the stable sort keeps the load order.
        AppEntry.sortMode = settings.getInt("sort_config", 0);
        Collections.sort(results);
        // Readers of sharedAppList must lock the same class object to see a fully published list.
        synchronized (AppActions.class) {
            AppActions.sharedAppList = results;
        }
        // Posted after publishing, so the job runs on the main thread with the new list already in
        // place.
        AppActions.mainHandler.post(new ScreenJob(this, 22));
    }
}
