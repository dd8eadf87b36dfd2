package com.quamenix.apkdownload.apkconvert;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

import app.ui.PopupBackClickListener;
import app.ui.PopupContinueClickListener;

/** Asks before the power saving mode: shows its time estimate beside the normal one. */
public class PowerSaving_popup extends BaseActivity {
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultra_popup);
        ((TextView) findViewById(R.id.popup_title)).setText(R.string.power_saving_mode);
        // Mode 0 is MODE_PRIVATE.
        editor = getSharedPreferences("was", 0).edit();
        showEstimates(this);
        findViewById(R.id.popup_back).setOnClickListener(new PopupBackClickListener(this));
        findViewById(R.id.popup_apply).setOnClickListener(new PopupContinueClickListener(this));
    }

    /** Fills the estimate texts from the hour and minute extras that the battery saver passes. */
    public static void showEstimates(Activity activity) {
        // Missing extras are printed as "null", so the text reads "null h null min". Ultra_PopUp
        // calls this too, so both layouts need these ids.
        Intent intent = activity.getIntent();
        ((TextView) activity.findViewById(R.id.popup_mode_time)).setText(intent.getCharSequenceExtra("hour") + " h " + intent.getCharSequenceExtra("minutes") + " min");
        ((TextView) activity.findViewById(R.id.popup_normal_time)).setText(intent.getCharSequenceExtra("hournormal") + " h " + intent.getCharSequenceExtra("minutesnormal") + " min");
    }
}
