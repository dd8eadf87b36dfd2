/*
 * Builds, off the main thread, the list of apps used in a chosen period, ordered by foreground
 * time. First it counts resumed-activity events per package from the event log. Then it walks the
 * usage stats buckets, keeping installed packages that have foreground time, summing their time
 * and attaching the launch count. onPostExecute hands the sorted list to callback, which must be
 * set before the task runs.
 */
package task;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcore.AppContext;
import compat.ResultCallback;
import usage.AppInfo;

/**
 * Loads the apps used in a period (0 day, 1 week, 2 month, 3 year) with their foreground time
 * and launches, most used first, and hands them to the callback. Only installed apps are listed.
 */
public final class UsageLoadTask extends AsyncTask<Integer, Void, ArrayList> {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Period lengths indexed by interval: a day, a week, 30 days and 365 days.
     */
    private static final long[] PERIODS = {DAY, 7 * DAY, 30 * DAY, 365 * DAY};
    public ResultCallback callback;

    @Override
    protected ArrayList doInBackground(Integer... interval) {
        UsageStatsManager manager = (UsageStatsManager) AppContext.context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The index must not be negative; values above 3 use the year. The same number is also
        // passed as the interval type to queryUsageStats.
        long start = now - PERIODS[Math.min(interval[0], PERIODS.length - 1)];
        Map<String, Integer> launches = new HashMap<>();
        UsageEvents events = manager.queryEvents(start, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            // Each resume counts as one launch, so returning to an app already open also counts.
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                launches.merge(event.getPackageName(), 1, Integer::sum);
            }
        }
        Map<String, AppInfo> apps = new HashMap<>();
        // Several buckets can cover the same package; they are merged by package name below.
        List<UsageStats> stats = manager.queryUsageStats(interval[0], start, now);
        for (UsageStats stat : stats == null ? new ArrayList<UsageStats>() : stats) {
            // Buckets with no foreground time are skipped before the installed check, so a package
            // with only such buckets gets no entry.
            if (stat.getTotalTimeInForeground() <= 0) {
                continue;
            }
            AppInfo info = apps.get(stat.getPackageName());
            if (info == null) {
                // A package unknown to PackageManager is skipped. Nothing is cached for it, so
                // each of its later buckets repeats the lookup.
                try {
                    AppContext.context.getPackageManager().getApplicationInfo(stat.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue; // no longer installed
                }
                info = new AppInfo();
                info.packageName = stat.getPackageName();
                // A package with usage but no resume events gets 0 launches.
                info.lunch = launches.getOrDefault(info.packageName, 0);
                apps.put(info.packageName, info);
            }
            info.usageTime += stat.getTotalTimeInForeground();
        }
        ArrayList<AppInfo> list = new ArrayList<>(apps.values());
        // Sorted by time, largest first: an app with 3,600,000 ms comes before one with 60,000 ms.
        list.sort((a, b) -> Long.compare(b.usageTime, a.usageTime));
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList list) {
        // Runs on the main thread with the list from doInBackground.
        callback.onResult(list);
    }
}
