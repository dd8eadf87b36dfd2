/*
 * Keeps one app-open ad and shows it when the whole app process comes to the foreground. The
 * constructor registers this object for activity callbacks, which only track the activity to show
 * on, and for process lifecycle events, whose ON_START runs onStart. onStart shows a cached ad
 * that is under four hours old, or else calls loadAd, which hands the result to an
 * AppOpenLoadCallback built with this manager. The static flags are shared by every instance and
 * gate both paths.
 */
package com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads;

import config.AdUnitIds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quamenix.apkdownload.apkconvert.Adapter.MyApplication;

import java.util.Date;

import utils.AdUtils;
import adcallback.AppOpenLoadCallback;
import adcallback.FullScreenContentListener;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so every manager and any other class see one value; set true just before show(), and
     * while it is true onStart neither shows nor loads.
     */
    public static boolean isShowingAd = false;
    public static boolean isLoadingAd = false;
    /**
     * When true, the next onStart skips showing, clears the flag and only tries a load.
     */
    public static boolean skipNextShow = false;
    /**
     * Set before show(); while it is true every onStart returns at its second check.
     */
    public static boolean showInProgress = false;
    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Time in milliseconds, compared with the current time; an ad loaded three hours ago gives
     * 10,800,000, below the 14,400,000 limit, so it counts as fresh.
     */
    public long loadTime = 0;
    public AppOpenLoadCallback loadCallback;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A loaded ad is reused for up to four hours
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < 14400000)) {
            return;
        }

        this.loadCallback = new AppOpenLoadCallback(this);
        String appId = AdUnitIds.appOpenAdUnitId;
        if (AdUtils.isEmpty(appId) || isLoadingAd) {
            return;
        }

        // Set before the asynchronous load starts, so calls made in the meantime return at the
        // first check.
        isLoadingAd = true;
        AdManagerAdRequest buildRequest = AdUtils.buildAdRequest();

        AppOpenLoadCallback appOpenLoadCallback = this.loadCallback;
        AppOpenAd.load(application, appId, buildRequest, 1, appOpenLoadCallback);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!AdUtils.isNetworkAvailable(application)) {
            return;
        }

        if (showInProgress) {
            return;
        }

        if (!skipNextShow && !isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000) {
            FullScreenContentListener fullScreenListener = new FullScreenContentListener(this, 0);

            Activity activity = this.currentActivity;
            // The ad is shown only on a live, unblocked activity while the process is at least
            // STARTED.
            if (activity != null && !activity.isFinishing() && !AdUtils.isActivityBlocked(this.currentActivity)  && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                if(showInProgress) {
                    return;
                }

                showInProgress = true;

                isShowingAd = true;
                this.appOpenAd.show(this.currentActivity);
            }

            // Attached whenever a fresh ad exists, even if the checks above kept it from showing.
            appOpenAd.setFullScreenContentCallback(fullScreenListener);
        } else if (!isShowingAd) {
            // A pending skip is used up here, so exactly one foreground start goes without an ad;
            // loadAd still returns early if the cached ad is fresh.
            if (skipNextShow) {
                skipNextShow = false;
            }

            loadAd();
        }
    }



    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity was destroyed, so onStart will not show anything until
        // another activity starts or resumes.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
