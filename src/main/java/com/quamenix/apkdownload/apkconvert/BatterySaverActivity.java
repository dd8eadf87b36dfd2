/*
 * Battery-saver menu screen that wires a back icon and three option rows to listeners that each
 * receive this activity. It also subscribes a BatteryReceiver to ACTION_BATTERY_CHANGED
 * broadcasts. The receiver is registered in onCreate and again on every resume, and it is
 * unregistered in onStop. Views and prefs are public fields filled in onCreate.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import receiver.BatteryReceiver;
import base.BaseActivity;

import app.ui.BatterySaverBackListener;
import app.ui.BatterySaverPopupListener;
import app.ui.BatterySaverUltraListener;
import app.ui.BatterySaverModeListener;

import me.itangqi.waveloadingview.WaveLoadingView;

public class BatterySaverActivity extends BaseActivity {

    /**
     * Assigned in onCreate as a BatteryReceiver given this activity and the value 5.
     */
    public BatteryReceiver batteryReceiver;
    public WaveLoadingView waveView;
    public TextView textTwo;
    public TextView textThree;
    public TextView textFour;
    public TextView scoreTwo;
    public TextView scoreOne;
    public TextView powerText;
    public TextView scoreFour;
    public TextView scoreThree;
    public LinearLayout modeButton;
    public LinearLayout popupButton;

    public LinearLayout ultraButton;

    public SharedPreferences prefs;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battery_saver);
        this.waveView = (WaveLoadingView) findViewById(R.id.wave_view);
        this.modeButton = (LinearLayout) findViewById(R.id.lnr_1);
        this.ultraButton = (LinearLayout) findViewById(R.id.lnr_3);
        this.popupButton = (LinearLayout) findViewById(R.id.lnr_2);
        this.textTwo = (TextView) findViewById(R.id.tv_2);
        this.scoreTwo = (TextView) findViewById(R.id.tv_score_2);
        this.textThree = (TextView) findViewById(R.id.tv_3);
        this.scoreOne = (TextView) findViewById(R.id.tv_score_1);
        this.textFour = (TextView) findViewById(R.id.tv_4);
        this.scoreFour = (TextView) findViewById(R.id.tv_score_4);
        this.powerText = (TextView) findViewById(R.id.tv_power);
        this.scoreThree = (TextView) findViewById(R.id.tv_score_3);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BatterySaverBackListener(this));
        // The "was" preferences file, opened in private mode; Applying_Ultra and
        // Battery_Noraml_Mode open the same file.
        this.prefs = getSharedPreferences("was", 0);
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.batteryReceiver = new BatteryReceiver(this, 5);
        // Listeners are attached in order popup, ultra, mode; an exception from one is swallowed
        // and leaves the rows after it without a listener.
        try {
            this.popupButton.setOnClickListener(new BatterySaverPopupListener(this));
            this.ultraButton.setOnClickListener(new BatterySaverUltraListener(this));
            this.modeButton.setOnClickListener(new BatterySaverModeListener(this));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once.
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps onStop from crashing.
        try {
            unregisterReceiver(this.batteryReceiver);
        } catch (Exception unused) {
        }
    }
}
