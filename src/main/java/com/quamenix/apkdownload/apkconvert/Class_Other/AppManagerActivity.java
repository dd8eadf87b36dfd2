/*
 * Screen that lists installed apps for uninstalling. onCreate wires the views and listeners, then
 * starts an AppLoadTask on one background thread. refreshSelection rebuilds the selected list from
 * each app's selected flag and enables the uninstall button only when something is selected.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.AppDeleteClickListener;
import app.manage.AppInfo;
import app.manage.AppListAdapter;
import app.manage.AppLoadTask;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.manage.AppManagerBackListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppManagerActivity extends BaseActivity {
    /**
     * Rebuilt from scratch by refreshSelection, so it never holds stale or duplicate entries.
     */
    public final ArrayList selectedApps = new ArrayList();
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView recyclerView;
    public LinearLayout uninstallButton;
    public SpinKitView loadingView;
    /**
     * Holds AppInfo items; it must be set before refreshSelection runs, because that method
     * iterates it.
     */
    public List installedApps;
    public AppListAdapter appAdapter;


    /**
     * With five apps of which two have selected set, the list ends with those two and the button
     * is enabled; with none selected, the button is disabled.
     */
    public final void refreshSelection() {
        selectedApps.clear();
        for (AppInfo app : (List<AppInfo>) installedApps) {
            if (app.selected) {
                selectedApps.add(app);
            }
        }
        uninstallButton.setEnabled(!selectedApps.isEmpty());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installed_apps);
        recyclerView = findViewById(R.id.rv);
        uninstallButton = findViewById(R.id.actionLayout);
        ImageView backImg = findViewById(R.id.back);

        backImg.setOnClickListener(new AppManagerBackListener(this, 7));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(R.id.spin_kit);

        ProgressDialog progressDialog = new ProgressDialog(AppManagerActivity.this);
        progressDialog.setTitle("loading....");

        uninstallButton.setOnClickListener(new AppDeleteClickListener(this));
        // Loading runs on a single background thread, off the main thread, which ends after it.
        ExecutorService executors = Executors.newSingleThreadExecutor();

        executors.execute(new AppLoadTask(AppManagerActivity.this, DEFAULT_POSITION));
        // The executor takes no further tasks after this call.
        executors.shutdown();
    }
}
