/*
 * Shows a timed scanning screen. A Timer fires ScanTimerTask every 80 ms, and a main-thread
 * handler posts ScanStepRunnable steps one second apart, followed by a BackgroundTask that carries
 * the launching intent's extras. addScannedApp appends a randomly chosen installed app to the
 * items list that the adapter displays. removeFirstItem drops the head of that list. Both change
 * adapter data, so their calls belong on the main thread.
 */
package com.quamenix.apkdownload.apkconvert;

import model.AppEntry;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import timers.ScanTimerTask;

import listeners.AnimationEndListener;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import app.ui.ScanStepRunnable;
import app.ui.ScanBackClickListener;
import app.ui.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import tasks.BackgroundTask;

public class Sacnning_Junk
        extends Activity {
    public ItemAdapter adapter;
    /**
     * Holds the ApplicationInfo objects from getInstalledApplications(0), which addScannedApp
     * reads by index.
     */
    public List installedApps;
    /**
     * Backing list shared with the adapter. Every insert or removal must be paired with a matching
     * notify call.
     */
    public ArrayList items;
    public PackageManager packageManager;

    public RecyclerView recyclerView;
    public int scanIndex = 0;
    public Timer scanTimer;
    public TextView statusText;

    /**
     * Appends, so position should be items.size() before the add: with 3 items, pass 3. The index
     * is uniform over [0, size), so the same app can appear twice. An empty installedApps makes
     * get(0) throw.
     */
    public final void addScannedApp(int position) {
        int index = (int) (Math.random() * (double) this.installedApps.size());
        AppEntry appInfo = new AppEntry();
        String packageName = ((ApplicationInfo) this.installedApps.get(index)).packageName;
        // If the package vanished after the list was taken, label and icon keep their AppEntry
        // defaults, but the entry is still added.
        try {
            String label = (String) this.packageManager.getApplicationLabel(this.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
            appInfo.label = label;
            appInfo.icon = getPackageManager().getApplicationIcon(((ApplicationInfo) this.installedApps.get(index)).packageName);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        // dataDir comes from the cached ApplicationInfo, so it needs no lookup that could fail.
        appInfo.dataDir = ((ApplicationInfo) this.installedApps.get(index)).dataDir;
        this.items.add(appInfo);
        this.adapter.notifyItemInserted(position);
    }

    /**
     * On an empty list, items.remove(0) throws IndexOutOfBoundsException.
     */
    public final void removeFirstItem() {
        this.adapter.notifyItemRemoved(0);
        this.items.remove(0);
    }

    /** Runs the scan's timed steps on the main thread. */
    public final Handler stepHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The parameter is reused to hold the launching intent's extras, possibly null, which
        // reach BackgroundTask at 8 s.
        bundle = this.getIntent().getExtras();
        this.setContentView(R.layout.activity_scanning_junk);
        this.statusText = this.findViewById(R.id.scan_status);
        ImageView backButton = this.findViewById(R.id.back_button);
        backButton.setOnClickListener(new ScanBackClickListener(this));
        this.items = new ArrayList();
        // The rotation is configured here but never started.
        Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(1500L);
        animation.setRepeatCount(4);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new AnimationEndListener(this, 1));
        this.packageManager = this.getPackageManager();
        this.installedApps = this.packageManager.getInstalledApplications(0);
        this.scanTimer = new Timer();
        // First fires after 80 ms, then every 80 ms, on the Timer's own thread rather than the
        // main thread.
        this.scanTimer.scheduleAtFixedRate(new ScanTimerTask(this, 1), 80L, 80L);
        this.recyclerView = this.findViewById(R.id.scan_list);
        this.recyclerView.setItemAnimator(new SlideInLeftAnimator());
        this.recyclerView.addItemDecoration(new ListDividerDecoration(this));
        this.adapter = new ItemAdapter(0, this.items);
        // Orientation 1 is vertical, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 1, false));
        // Replaces the animator set earlier, so items slide in with a slight overshoot.
        this.recyclerView.setItemAnimator(new SlideInLeftAnimator(new OvershootInterpolator(1.0f)));
        this.recyclerView.computeHorizontalScrollExtent();
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.recyclerView.addItemDecoration(new ListDividerDecoration(this));
        // Steps 1 to 6 fire at 1 to 6 s, step 0 at 7 s, and the BackgroundTask at 8 s, all on the
        // main looper.
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 1), 1000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 2), 2000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 3), 3000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 4), 4000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 5), 5000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 6), 6000L);
        this.stepHandler.postDelayed(new ScanStepRunnable(this, 0), 7000L);
        this.stepHandler.postDelayed(new BackgroundTask(16, this, bundle), 8000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A scan left before its end runs no further steps.
        this.stepHandler.removeCallbacksAndMessages(null);
    }
}
