/*
 * Shows a progress-arc screen and applies power-saving settings. Those settings are features
 * switched off through PowerSaving_Complition, screen brightness set to 20 on the 0–255 system
 * scale, and account auto-sync turned off. onCreate puts a hidden background track and a progress
 * series on the DecoView, then queues two timed events whose PowerSavingCallback listeners receive
 * this activity. The same three setting changes run from onActivityResult once write-settings
 * access is held, from onRequestPermissionsResult once the first permission is granted, and from
 * onResume when pending is 1.
 */
package com.quamenix.apkdownload.apkconvert;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;

import app.ui.BackPressClickListener;
import app.ui.PowerSavingCallback;

import listeners.SeriesListener;

import series.DecoSeriesBuilder;
import series.DecoSeries;

import events.DecoSeriesConfig;

public class Applying_Ultra extends Activity {

    /**
     * Starts at 0 and is never changed in this class; onResume applies the settings only after
     * outside code has set it to 1.
     */
    public int pending = 0;
    public DecoView decoView;
    public ImageView successFour;
    public ImageView successOne;
    public ImageView successThree;
    public ImageView successTwo;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_applying_ultra);
        TextView textView = (TextView) findViewById(R.id.tv_applying);
        TextView textView2 = (TextView) findViewById(R.id.tv_disconnect_netwotk);
        TextView textView3 = (TextView) findViewById(R.id.tv_stop_apps);
        TextView textView4 = (TextView) findViewById(R.id.tv_reduce_brightness);
        this.successOne = (ImageView) findViewById(R.id.success_1);
        this.successTwo = (ImageView) findViewById(R.id.success_2);
        this.successFour = (ImageView) findViewById(R.id.success_4);
        this.successThree = (ImageView) findViewById(R.id.success_3);
        this.successThree = (ImageView) findViewById(R.id.success_3);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.decoView = (DecoView) findViewById(R.id.dynamicArcView);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BackPressClickListener(this));
        getSharedPreferences("was", 0).edit();
        // Background track
        DecoSeriesBuilder backgroundBuilder = new DecoSeriesBuilder(ContextCompat.getColor(this, R.color.light_gray));
        // The background track spans 0 to 100, is hidden and is 12 wide, two more than the
        // progress line.
        backgroundBuilder.setRange(0.0f, 100.0f);
        backgroundBuilder.visible = false;
        backgroundBuilder.lineWidth = 12.0f;
        this.decoView.addSeries(new DecoSeries(backgroundBuilder));
        DecoSeriesBuilder decoSeriesBuilder = new DecoSeriesBuilder(ContextCompat.getColor(this, R.color.c_FF));
        decoSeriesBuilder.setRange(0.0f, 0.0f);
        decoSeriesBuilder.lineWidth = 10.0f;
        decoSeriesBuilder.build();
        // Progress series
        DecoSeriesBuilder decoSeriesBuilder2 = new DecoSeriesBuilder(ContextCompat.getColor(this, R.color.c_FF));
        // The progress series starts with an empty 0-to-0 range.
        decoSeriesBuilder2.setRange(0.0f, 0.0f);
        decoSeriesBuilder2.lineWidth = 10.0f;
        DecoSeries progressSeries = new DecoSeries(decoSeriesBuilder2);
        // addSeries returns the index that the delayed progress event targets through seriesIndex.
        int progressIndex = this.decoView.addSeries(progressSeries);
        // SeriesListener gets this activity and the value 1; Battery_Noraml_Mode passes 2 for its
        // own series.
        progressSeries.addListener(new SeriesListener(this, 1));
        // The start event has no delay and no duration, and its callback is PowerSavingCallback
        // variant 0.
        DecoSeriesConfig startEvent = new DecoSeriesConfig(0);
        startEvent.delay = 0L;
        startEvent.duration = 0L;
        startEvent.listener = new PowerSavingCallback(this, 0);
        // A new DecoSeriesConfig built from startEvent is what DecoView receives.
        this.decoView.addEvent(new DecoSeriesConfig(startEvent));
        DecoSeriesConfig progressEvent = new DecoSeriesConfig();
        progressEvent.seriesIndex = progressIndex;
        // The progress event waits 1000 ms and reports to PowerSavingCallback variant 1.
        progressEvent.delay = 1000L;
        progressEvent.listener = new PowerSavingCallback(this, 1);
        this.decoView.addEvent(new DecoSeriesConfig(progressEvent));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 marks the write-settings request; canWrite is rechecked because the
        // result code from the settings screen is ignored.
        if (requestCode == 1 && Settings.System.canWrite(this)) {
            Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success");
            PowerSaving_Complition.setFeaturesEnabled(getApplicationContext(), false);
            Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
            // Turns off automatic sync for all accounts on the device, not only this app's.
            ContentResolver.setMasterSyncAutomatically(false);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array (a cancelled request) skips the branch; 0 is
        // PERMISSION_GRANTED.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            PowerSaving_Complition.setFeaturesEnabled(getApplicationContext(), false);
            Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
            ContentResolver.setMasterSyncAutomatically(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pending == 1) {
            // putInt throws SecurityException without write-settings access; the empty catch keeps
            // a resume from crashing in that case.
            try {
                PowerSaving_Complition.setFeaturesEnabled(getApplicationContext(), false);
                Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
                ContentResolver.setMasterSyncAutomatically(false);
            } catch (Exception e) {
            }
        }
    }
}
