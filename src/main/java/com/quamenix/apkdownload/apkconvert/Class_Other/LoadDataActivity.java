/*
 * Screen that lists the user-installed apps, meaning those without the system flag, with name,
 * icon, package, version and formatted APK size. onCreate shows a native ad or hides its views,
 * sets up the list and hands loading to a ScreenJob on one background thread. loadUserApps builds
 * the items, and formatSize comes from the FileSizeFormatter base. Back presses can first show an
 * ad, counted with the same AdUnitIds counter that AppUage uses.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.FileSizeFormatter;
import app.manage.LoadDataBackClickListener;

import model.InstalledAppItem;

import config.AdUnitIds;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.appopen.AppOpenAdLauncher;

import app.ui.dispatch.ActionHandler;

import com.agrawalsuneet.dotsloader.loaders.TrailingCircularDotsLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import utils.AdUtils;

import ads.AdHelper;

public final class LoadDataActivity extends FileSizeFormatter {

    public TrailingCircularDotsLoader loadingView;

    public RecyclerView recyclerView;

    /**
     * Both helpers run plain Activity back handling, skipping the ad logic in onBackPressed, for
     * code outside this class.
     */
    public static void superOnBackPressed(LoadDataActivity activity) {
        activity.callSuperOnBackPressed();
    }

    public static void superOnBackPressedAfterAd(LoadDataActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * With a limit of 3 and the count at 0, presses one to three raise it to 3 and leave. The
     * fourth starts the ad with ActionHandler 16, resets the count and stays on this screen.
     */
    @Override
    public final void onBackPressed() {
        // Without ads enabled or a network, back leaves at once and the counter is left untouched.
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.isNetworkAvailable(this)) {
            if (AdUnitIds.interstitialEnabled.equalsIgnoreCase("true") && AdUnitIds.interstitialOnBackEnabled.equalsIgnoreCase("true")) {

                if (AdUnitIds.backPressCount == AdUnitIds.backPressLimit) {

                    if (AppOpenAdLauncher.instance == null) {
                        AppOpenAdLauncher.instance = new AppOpenAdLauncher();
                    }
                    AppOpenAdLauncher.instance.loadAndShow(this, new ActionHandler(this, 16));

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

    /**
     * Walks every installed package and keeps those whose FLAG_SYSTEM bit is clear, so
     * system-image apps are left out; the list is empty if all packages are system apps.
     */
    public final List<InstalledAppItem> loadUserApps() {
        PackageManager packageManager = getPackageManager();
        List<InstalledAppItem> apps = new ArrayList<>();

        // getInstalledPackages(0) asks for no extra package details.
        Iterator iterator = getPackageManager().getInstalledPackages(0).iterator();
        while (iterator.hasNext()) {
            PackageInfo p = (PackageInfo) iterator.next();

            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                Drawable icon = p.applicationInfo.loadIcon(getPackageManager());
                String packageName = p.applicationInfo.packageName;
                String versionName = p.versionName;
                // The size is the length of the file at publicSourceDir alone; File.length gives 0
                // if that file cannot be read, and 0 is what gets formatted.
                String formattedSize = formatSize(new File(p.applicationInfo.publicSourceDir).length());

                InstalledAppItem item = new InstalledAppItem();
                item.name = appName;
                item.icon = icon;
                item.packageName = packageName;
                item.versionName = versionName;
                item.size = formattedSize;

                apps.add(item);
            }
        }
        return apps;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_data);
        FrameLayout native_ad_layout = findViewById(R.id.native_ad_layout);
        View layout_message_screen_requery = (LinearLayout) findViewById(R.id.layout_message_screen_requery);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_container);
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
            // This screen uses the secondary native-ad flag; without an ad, the message layout is
            // hidden along with the ad frame and shimmer.
            if (AdUnitIds.nativeAdSecondaryEnabled.equalsIgnoreCase("true")) {
                AdHelper.showNativeAd(this, native_ad_layout, shimmerLayout);
            } else {
                native_ad_layout.setVisibility(View.GONE);
                layout_message_screen_requery.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            native_ad_layout.setVisibility(View.GONE);
            layout_message_screen_requery.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
        this.recyclerView = findViewById(R.id.rv);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new LoadDataBackClickListener(this));

        RecyclerView recyclerView = this.recyclerView;
        // Throws if the layout has no view with that id, before the layout manager is set.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.loadingView = findViewById(R.id.spin_kit);

        new ProgressDialog(this).setTitle("loading....");

        // The load runs on a single background thread, which ends after it.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        newSingleThreadExecutor.execute(new app.ui.dispatch.ScreenJob(this, 26));
        newSingleThreadExecutor.shutdown();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
