/*
 * Shows an arc for applying the power saving mode and leaves the work to PowerSaveActions with
 * kind 1, which is registered as the listener of a single arc event. setFeaturesEnabled switches
 * the system brightness mode between automatic and manual. It writes only when
 * Settings.System.canWrite reports the grant and otherwise returns without changing anything.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hookedonplay.decoviewlib.DecoView;

import base.BaseActivity;

import app.ui.CompletionBackClickListener;
import app.ui.PowerSaveActions;
import events.DecoSeriesConfig;
import series.DecoSeries;
import series.DecoSeriesBuilder;

/** Applies the power saving mode while its arc fills (PowerSaveActions). */
public class PowerSaving_Complition extends BaseActivity {
    public static int screenFlag = 0;
    public int savingMode = 0;

    /** Turns automatic brightness on or off, where the app may write system settings. */
    public static void setFeaturesEnabled(Context context, boolean enabled) {
        // Without the write-settings grant, putInt on Settings.System throws a SecurityException,
        // so the write is skipped instead.
        if (Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    enabled ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applying_ultra);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.power_saving_mode);
        findViewById(R.id.btn_back).setOnClickListener(new CompletionBackClickListener(this));
        DecoView decoView = findViewById(R.id.dynamicArcView);
        DecoSeriesBuilder builder = new DecoSeriesBuilder(ContextCompat.getColor(this, R.color.c_FF));
        builder.setRange(0f, 0f);
        builder.lineWidth = 10f;
        DecoSeriesConfig progress = new DecoSeriesConfig();
        // addSeries returns the index of the new arc, and the event must carry that index so it
        // drives this arc.
        progress.seriesIndex = decoView.addSeries(new DecoSeries(builder));
        // The event starts 1000 ms after it is added to the view.
        progress.delay = 1000L;
        progress.listener = new PowerSaveActions(this, 1);
        decoView.addEvent(new DecoSeriesConfig(progress));
    }
}
