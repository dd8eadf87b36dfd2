/*
 * Screen that lists app usage for the period picked in a spinner, and needs the usage-access
 * permission. onResume checks that permission each time the screen returns: if it is granted the
 * list is reloaded, otherwise the system settings open once and the screen finishes on the next
 * failed check. Choosing a spinner entry starts the same UsageLoadTask, whose ResultCallback
 * carries the position back through an ActionHandler. Back presses can show an ad first, using a
 * press counter in AdUnitIds that other screens share.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.AppUsageBackClickListener;

import config.AdUnitIds;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.appopen.AppOpenAdLauncher;

import app.ui.dispatch.ActionHandler;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;
import compat.ResultCallback;

import appcore.AppContext;

import utils.AdUtils;

import ads.AdHelper;

import usage.UsageStore;

import task.UsageLoadTask;

public class AppUage extends BaseActivity implements AdapterView.OnItemSelectedListener {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public Spinner filterSpinner;

    /**
     * Counts trips to the usage-access settings: at 0 a denied check opens settings, and a second
     * denied check on return finds 1 and finishes the screen.
     */
    public int settingsOpenCount = 0;

    /**
     * Runs Activity back handling without the ad logic in onBackPressed, for code outside this
     * class; static methods cannot call super, so both helpers go through callSuperOnBackPressed.
     */
    public static void superOnBackPressed(AppUage uage) {
        uage.callSuperOnBackPressed();
    }

    public static void superOnBackPressedAfterAd(AppUage uage) {
        uage.callSuperOnBackPressed();
    }


    @Override
    public final void onResume() {
        super.onResume();
        AppOpsManager appOpsManager = (AppOpsManager) AppContext.context.getSystemService(Context.APP_OPS_SERVICE);
        // A mode of 0 (MODE_ALLOWED) means usage access is granted; AppContext.context is set in
        // AppUsageProvider.onCreate.
        if (appOpsManager != null && appOpsManager
                .checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), AppContext.context.getPackageName()) == 0) {
            UsageStore repository = UsageStore.instance;
            ActionHandler actionHandler = new ActionHandler(this, 13);
            // The list is reloaded for the period the spinner shows.
            int position = this.filterSpinner.getSelectedItemPosition();
            ResultCallback resultCallback = new ResultCallback(actionHandler, position);
            UsageLoadTask task = new UsageLoadTask();
            task.callback = resultCallback;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position);
        } else {
            int i = this.settingsOpenCount;
            if (i >= 1) {
                finish();
            } else {
                this.settingsOpenCount = i + 1;
                // NEW_TASK is needed because the intent is started from a non-activity context.
                AppContext.context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * With a limit of 2 and the count starting at 0, the first two presses raise the count to 1
     * and 2 and leave normally. The third finds the count equal to the limit, starts the ad
     * launcher with ActionHandler 14, resets the count and returns without leaving here.
     */
    @Override
    public final void onBackPressed() {
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.isNetworkAvailable(this)) {
            if (AdUnitIds.interstitialEnabled.equalsIgnoreCase("true") && AdUnitIds.interstitialOnBackEnabled.equalsIgnoreCase("true")) {

                // The count lives in AdUnitIds and LoadDataActivity uses the same one, so presses
                // on both screens add up.
                if (AdUnitIds.backPressCount == AdUnitIds.backPressLimit) {

                    if (AppOpenAdLauncher.instance == null) {
                        // Created on first use and reused on later presses.
                        AppOpenAdLauncher.instance = new AppOpenAdLauncher();
                    }
                    AppOpenAdLauncher.instance.loadAndShow(this, new ActionHandler(this, 14));

                    AdUnitIds.backPressCount = 0;
                    return;
                }
                AdUnitIds.backPressCount++;
            }
            super.onBackPressed();
            finish();
            return;
        }

        super.onBackPressed();
        finish();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_uage);
        FrameLayout native_ad_layout = findViewById(R.id.native_ad_layout);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_container);
        // A native ad is requested only when both flags read "true", ignoring case; otherwise the
        // ad frame and its shimmer placeholder are hidden.
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
            if (AdUnitIds.nativeAdEnabled.equalsIgnoreCase("true")) {
                AdHelper.showNativeAd(this, native_ad_layout, shimmerLayout);
            } else {
                native_ad_layout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            native_ad_layout.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
        Spinner spinner = findViewById(R.id.app_uage_spinner);
        this.filterSpinner = spinner;
        this.backButton = findViewById(R.id.back);
        this.recyclerView = findViewById(R.id.app_usage_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Entries come from the usage_types array; the selected index is what the load task
        // receives as its argument.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.spinner_textview_layout, getResources().getStringArray(R.array.usage_types));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.filterSpinner.setAdapter(adapter);
        this.filterSpinner.setSelection(0);
        this.filterSpinner.setOnItemSelectedListener(this);
        this.backButton.setOnClickListener(new AppUsageBackClickListener(this));
    }

    /**
     * Starts the same load as onResume, for the newly chosen position.
     */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        UsageStore repository = UsageStore.instance;
        ActionHandler actionHandler = new ActionHandler(this, 13);
        ResultCallback resultCallback = new ResultCallback(actionHandler, position);
        UsageLoadTask task = new UsageLoadTask();
        task.callback = resultCallback;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
