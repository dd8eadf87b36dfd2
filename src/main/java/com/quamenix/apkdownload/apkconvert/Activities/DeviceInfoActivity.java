/*
 * Hosts a four-tab device screen and handles leaving it, sometimes showing an ad first. onCreate
 * either shows a native ad or hides its placeholders. It then builds a tab adapter with storage,
 * device info, battery and display fragments, binds it to the pager and tab strip, and sets the
 * tab icons by index. onBackPressed uses global flags in AdUnitIds, network state and a shared
 * counter to decide whether to close at once or launch an app-open ad. In the ad path, closing
 * happens later through the static helpers.
 */
package com.quamenix.apkdownload.apkconvert.Activities;

import deviceinfo.BatteryFragment;
import deviceinfo.DeviceInfoFragment;
import deviceinfo.DisplayFragment;
import app.booster.StorageFragment;

import config.AdUnitIds;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;
import app.ui.dispatch.ActionHandler;

import app.ui2.TabPagerAdapter;

import app.onboarding.DeviceInfoBackListener;

import ads.appopen.AppOpenAdLauncher;

import utils.AdUtils;

import ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

public class DeviceInfoActivity extends BaseActivity {

    /**
     * Both views are bound in onCreate; reading tabLayout through getTabLayout before then throws.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Each fragment is created once per onCreate and handed to the tab adapter.
     */
    public DisplayFragment displayFragment;
    public BatteryFragment batteryFragment;
    public StorageFragment dashboardFragment;
    public DeviceInfoFragment deviceInfoFragment;

    /**
     * Icons pair with tabs by position, in the order fragments are added: dashboard, device info,
     * battery, display. Adding or reordering a fragment needs a matching entry here.
     */
    public final int[] tabIcons = {
            R.drawable.ic_tab1_dashboard,
            R.drawable.ic_tab2_dashboard,
            R.drawable.ic_tab3_dashboard,
            R.drawable.ic_tab4_dashboard
    };

    /** The ad callbacks (ActionHandler kind 8) close the screen through these; finish follows. */
    public static void continueWithoutAd(DeviceInfoActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Does the same as continueWithoutAd; both run only the base back-press behaviour.
     */
    public static void continueAfterAd(DeviceInfoActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Lets the static helpers reach the base back-press behaviour, which static code cannot call
     * through super.
     */
    public final void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The ad path needs ads on, back-press ads on and a network; otherwise the screen closes
        // at once.
        if(AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.isNetworkAvailable(DeviceInfoActivity.this) && AdUnitIds.backPressAdEnabled.equalsIgnoreCase("true")){
            if(AdUnitIds.appOpenEnabled.equalsIgnoreCase("true")){
                // AdUnitIds.appOpenCounter is static and shared. With appOpenFrequency 3 and the
                // counter at 0, presses one to three raise it to 1, 2 and 3 and close the screen.
                // The fourth press finds 3 equal to 3, shows the ad and resets, so an ad comes
                // every frequency plus one presses.
                if(AdUnitIds.appOpenCounter == AdUnitIds.appOpenFrequency){
                    // The launcher is created lazily and kept in a static field, so later presses
                    // reuse it.
                    if (AppOpenAdLauncher.instance == null) {
                        AppOpenAdLauncher.instance = new AppOpenAdLauncher();
                    }
                    // This branch neither calls super nor finishes, so the screen stays open until
                    // the handler runs.
                    AppOpenAdLauncher.instance.loadAndShow(this, new ActionHandler(this, 8));
                    // The counter is reset as soon as loading starts, not after the ad result is
                    // known.
                    AdUnitIds.appOpenCounter = 0;
                }else{
                    AdUnitIds.appOpenCounter++;
                    super.onBackPressed();
                    finish();
                }

            }else{
                super.onBackPressed();
                finish();
            }
        }else {
            super.onBackPressed();
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        LinearLayout ad_size = findViewById(R.id.ad_size_unit);
        FrameLayout ad_view_container = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmerView = findViewById(R.id.shimmerView);
        // When the native ad is not shown, all three placeholder views are hidden so they leave no
        // empty space.
        if(AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUnitIds.nativeEnabled.equalsIgnoreCase("true")){
            AdHelper.showNativeAd(this, ad_view_container, shimmerView);
        }
        else {
            ad_view_container.setVisibility(View.GONE);
            ad_size.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
        }
        this.tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);
        batteryFragment = new BatteryFragment();
        dashboardFragment = new StorageFragment();
        deviceInfoFragment = new DeviceInfoFragment();
        displayFragment = new DisplayFragment();
        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(new DeviceInfoBackListener(this));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        StorageFragment storageFragment = this.dashboardFragment;
        if (storageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardFragment");
            storageFragment = null;
        }
        tabPagerAdapter.addFragment(storageFragment, "Dashboard");
        DeviceInfoFragment deviceInfoFragment = this.deviceInfoFragment;
        if (deviceInfoFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceInfoFragment");
            deviceInfoFragment = null;
        }
        tabPagerAdapter.addFragment(deviceInfoFragment, "Device Info");
        BatteryFragment batteryFragment = this.batteryFragment;
        if (batteryFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryFragment");
            batteryFragment = null;
        }
        tabPagerAdapter.addFragment(batteryFragment, "Battery");
        DisplayFragment displayFragment = this.displayFragment;
        if (displayFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayFragment");
            displayFragment = null;
        }
        tabPagerAdapter.addFragment(displayFragment, "Display");
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }
        viewPager.setAdapter(tabPagerAdapter);
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager2 = null;
        }
        // With four fragments the limit is 3, so all pages stay alive and keep their state when
        // the user swipes between tabs.
        viewPager2.setOffscreenPageLimit(tabPagerAdapter.fragments.size() - 1);
        // setupWithViewPager builds the tabs from the adapter's titles, so icons must be set
        // afterwards. getTabAt yields null for a missing index, and the checks skip that case.
        getTabLayout().setupWithViewPager(this.viewPager);
        TabLayout.Tab tabAt = getTabLayout().getTabAt(0);
        if (tabAt != null) {
            tabAt.setIcon(this.tabIcons[0]);
        }
        TabLayout.Tab tabAt2 = getTabLayout().getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.setIcon(this.tabIcons[1]);
        }
        TabLayout.Tab tabAt3 = getTabLayout().getTabAt(2);
        if (tabAt3 != null) {
            tabAt3.setIcon(this.tabIcons[2]);
        }
        TabLayout.Tab tabAt4 = getTabLayout().getTabAt(3);
        if (tabAt4 != null) {
            tabAt4.setIcon(this.tabIcons[3]);
        }
    }

    public final TabLayout getTabLayout() {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        return null;
    }
}
