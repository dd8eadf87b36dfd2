/*
 * Process-wide setup that runs once when the app starts. It stores the application in a static
 * field, starts OneSignal with verbose logging and asks for notification permission, initialises
 * the Mobile Ads SDK, and creates a single AppOpenManager when ads are enabled.
 */
package com.quamenix.apkdownload.apkconvert.Adapter;

import config.AdUnitIds;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import app.ui2.ContinueResultConsumer;
import app.ui2.AdInitListener;

public class MyApplication extends Application {

    public static MyApplication instance;
    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        getApplicationContext();
        instance = this;
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        // The result of the permission request is passed to ContinueResultConsumer.
        OneSignal.getNotifications().requestPermission(true, Continue.with(new ContinueResultConsumer()));
        MobileAds.initialize(this, new AdInitListener());
        if(AdUnitIds.adsEnabled.equalsIgnoreCase("true")){
            // The null check keeps a single manager for the whole process.
            if (appOpenManager == null) {
                appOpenManager = new AppOpenManager(this);
            }
        }


    }
    /**
     * Normally returns the application stored by onCreate.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }


}
