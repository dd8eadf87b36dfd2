package com.quamenix.apkdownload.apkconvert;

import android.os.Bundle;

import base.BaseActivity;

import app.ui.ApplyUltraClickListener;
import app.ui.UltraPopupBackClickListener;

/** Asks before the ultra power saving mode: shows its time estimate beside the normal one. */
public class Ultra_PopUp extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultra_popup);
        // Unlike PowerSaving_popup, this leaves popup_title as it is in the layout.
        PowerSaving_popup.showEstimates(this);
        findViewById(R.id.popup_back).setOnClickListener(new UltraPopupBackClickListener(this));
        findViewById(R.id.popup_apply).setOnClickListener(new ApplyUltraClickListener(this));
    }
}
