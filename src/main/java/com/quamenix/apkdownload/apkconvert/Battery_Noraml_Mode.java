/*
 * Shows the same arc animation as the power-saving screen, then restores normal settings and
 * closes. Restoring means features re-enabled through PowerSaving_Complition, brightness set to
 * 255 (the top of the 0–255 scale) and account auto-sync turned back on. The restore is triggered
 * from onActivityResult after write-settings access is confirmed, from onRequestPermissionsResult
 * after the first permission is granted, or from onResume when pending is 1. Each trigger first
 * checks the ad counter in AdUnitIds. When ads and action ads are enabled and actionCount equals
 * actionAdInterval, it requests an app-open ad with a BatteryModeCallback, resets the counter and
 * returns without restoring. Otherwise it increments the counter, restores and finishes.
 */
package com.quamenix.apkdownload.apkconvert;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;

import app.ui.BatteryModeBackListener;
import app.ui.BatteryModeCallback;

import listeners.SeriesListener;

import series.DecoSeriesBuilder;
import series.DecoSeries;

import events.DecoSeriesConfig;

import config.AdUnitIds;

import utils.AdUtils;

import ads.appopen.AppOpenAdDispatcher;

public class Battery_Noraml_Mode extends Activity {

    /**
     * Starts at 0 and is not changed in this class; only the value 1 makes onResume restore and
     * finish.
     */
    public int pending = 0;
    public DecoView decoView;

    public TextView labelOne;
    public TextView labelTwo;
    public ImageView successThree;
    public ImageView iconOne;
    public TextView labelThree;
    public ImageView backButton;
    public SharedPreferences.Editor prefsEditor;
    public TextView titleView;
    public TextView brightnessLabel;
    public ImageView successOne;
    public ImageView successTwo;

    /**
     * putInt can throw SecurityException without write-settings access; onResume catches that, and
     * the other two callers reach here only after a permission check.
     */
    public final void restoreNormalMode() {
        PowerSaving_Complition.setFeaturesEnabled(getApplicationContext(), true);
        Settings.System.putInt(getContentResolver(), "screen_brightness", 255);
        ContentResolver.setMasterSyncAutomatically(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nor_mode);
        this.labelOne = (TextView) findViewById(R.id.tv_applying);
        this.labelTwo = (TextView) findViewById(R.id.tv_disconnect_netwotk);
        this.labelThree = (TextView) findViewById(R.id.tv_stop_apps);
        this.brightnessLabel = (TextView) findViewById(R.id.tv_reduce_brightness);
        this.successOne = (ImageView) findViewById(R.id.success_1);
        this.successTwo = (ImageView) findViewById(R.id.success_2);
        this.iconOne = (ImageView) findViewById(R.id.success_4);
        this.successThree = (ImageView) findViewById(R.id.success_3);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.decoView = (DecoView) findViewById(R.id.dynamicArcView);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.backButton.setOnClickListener(new BatteryModeBackListener(this));
        // Editor for the "was" preferences file that the other battery screens also open.
        this.prefsEditor = getSharedPreferences("was", 0).edit();
        // Background track
        DecoSeriesBuilder backgroundBuilder = new DecoSeriesBuilder(Color.parseColor("#b3b3b3"));
        // The background track is grey, spans 0 to 100, is hidden and is 12 wide.
        backgroundBuilder.setRange(0.0f, 100.0f);
        backgroundBuilder.visible = false;
        backgroundBuilder.lineWidth = 12.0f;
        this.decoView.addSeries(new DecoSeries(backgroundBuilder));
        DecoSeriesBuilder decoSeriesBuilder = new DecoSeriesBuilder(Color.parseColor("#875CF6"));
        decoSeriesBuilder.setRange(0.0f, 0.0f);
        decoSeriesBuilder.lineWidth = 10.0f;
        decoSeriesBuilder.build();
        // Progress series
        DecoSeriesBuilder decoSeriesBuilder2 = new DecoSeriesBuilder(Color.parseColor("#875CF6"));
        decoSeriesBuilder2.setRange(0.0f, 0.0f);
        decoSeriesBuilder2.lineWidth = 10.0f;
        DecoSeries progressSeries = new DecoSeries(decoSeriesBuilder2);
        int progressIndex = this.decoView.addSeries(progressSeries);
        // SeriesListener gets this activity and the value 2, where Applying_Ultra passes 1.
        progressSeries.addListener(new SeriesListener(this, 2));
        DecoSeriesConfig startEvent = new DecoSeriesConfig(0);
        startEvent.delay = 0L;
        startEvent.duration = 0L;
        // BatteryModeCallback variants 0 and 1 serve the two arc events; variants 3, 4 and 5 serve
        // the ad request from each trigger path.
        startEvent.listener = new BatteryModeCallback(this, 0);
        this.decoView.addEvent(new DecoSeriesConfig(startEvent));
        DecoSeriesConfig progressEvent = new DecoSeriesConfig();
        progressEvent.seriesIndex = progressIndex;
        // The progress event targets the index returned by addSeries and fires after 1000 ms.
        progressEvent.delay = 1000L;
        progressEvent.listener = new BatteryModeCallback(this, 1);
        this.decoView.addEvent(new DecoSeriesConfig(progressEvent));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && Settings.System.canWrite(this)) {
            Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success");
            // The counter moves only when all three checks pass; if any fails, it stays unchanged
            // and the restore runs directly.
            if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.canShowAds(this) && AdUnitIds.actionAdsEnabled.equalsIgnoreCase("true")) {
                int count = AdUnitIds.actionCount;
                int interval = AdUnitIds.actionAdInterval;
                // Example with actionAdInterval 2: the first call moves the counter from 0 to 1
                // and the second from 1 to 2, each time restoring; the third finds 2 == 2,
                // requests an ad, resets to 0 and returns, so an ad comes on every third
                // qualifying call.
                if (count == interval) {
                    // On this branch neither restoreNormalMode nor finish runs here; the flow
                    // continues in BatteryModeCallback variant 3, which receives this activity.
                    AppOpenAdDispatcher.getInstance().requestAd(this, new BatteryModeCallback(this, 3));
                    AdUnitIds.actionCount = 0;
                    return;
                } else {
                    AdUnitIds.actionCount = count + 1;
                }
            }
            restoreNormalMode();
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Leaves unless this is request 1 with at least one result and the first result is
        // PERMISSION_GRANTED (0).
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != 0) {
            return;
        }
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.canShowAds(this) && AdUnitIds.actionAdsEnabled.equalsIgnoreCase("true")) {
            int count = AdUnitIds.actionCount;
            int interval = AdUnitIds.actionAdInterval;
            if (count == interval) {
                // Same counter rule as onActivityResult, but the ad callback is variant 4.
                AppOpenAdDispatcher.getInstance().requestAd(this, new BatteryModeCallback(this, 4));
                AdUnitIds.actionCount = 0;
                return;
            } else {
                AdUnitIds.actionCount = count + 1;
            }
        }
        restoreNormalMode();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pending == 1) {
            if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
                if (AdUtils.canShowAds(this)) {
                    if (AdUnitIds.actionAdsEnabled.equalsIgnoreCase("true")) {
                        int count = AdUnitIds.actionCount;
                        int interval = AdUnitIds.actionAdInterval;
                        if (count == interval) {
                            // Ad path from onResume, with callback variant 5; the activity is not
                            // finished here.
                            AppOpenAdDispatcher.getInstance().requestAd(this, new BatteryModeCallback(this, 5));
                            AdUnitIds.actionCount = 0;
                            return;
                        }
                        AdUnitIds.actionCount = count + 1;
                        // If the restore throws, the activity finishes and returns at once; on
                        // success control reaches the finish after the branches.
                        try {
                            restoreNormalMode();
                        } catch (Exception e) {
                            finish();
                            return;
                        }
                    } else {
                        try {
                            restoreNormalMode();

                        } catch (Exception e2) {
                            finish();
                            return;
                        }
                    }
                } else {
                    try {
                        restoreNormalMode();

                    } catch (Exception e3) {
                        finish();
                        return;
                    }
                }
            } else {
                try {
                    restoreNormalMode();

                } catch (Exception e4) {
                    finish();
                    return;
                }
            }
            // Reached after a successful restore on every non-ad branch, so the screen closes once
            // settings are back to normal.
            finish();
        }
    }
}
