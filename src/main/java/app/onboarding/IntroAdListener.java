/*
 * Decides what a tap on the intro screen does. When the string ad flags are "true" and a network
 * is present, it tries to show a full-screen interstitial through two shared singletons; otherwise
 * it goes straight to the next screen. AppOpenAdSlotTwo holds the cached ad and its flags, and
 * AppOpenAdState holds the context, the callback and the load callback passed to
 * InterstitialAd.load. The ActionHandler built here is the continuation: branches that cannot show
 * an ad call its onNoAd. AppOpenManager.isShowingAd is set to true before a show attempt and reset
 * to false whenever that attempt ends without a show.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import ads.appopen.AppOpenAdSlotTwo;
import ads.appopen.AppOpenAdState;
import ads.appopen.AppOpenLoadCallback;
import utils.AdUtils;
import app.ui.dispatch.ActionHandler;
import config.AdUnitIds;

public final class IntroAdListener implements View.OnClickListener {

    public final Intro_Activity activity;

    public IntroAdListener(Intro_Activity intro_activity) {
        activity = intro_activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Flags are strings compared case-insensitively, so only a value spelling "true" counts as
        // enabled.
        boolean adsEnabled = AdUnitIds.adsEnabled.equalsIgnoreCase("true");
        Intro_Activity activity = this.activity;
        if (adsEnabled && AdUtils.isNetworkAvailable(activity) && AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")) {
            // The slot is created lazily and reused on later taps. Its context and callback are
            // overwritten on each tap.
            if (AppOpenAdSlotTwo.instance == null) {
                AppOpenAdSlotTwo.instance = new AppOpenAdSlotTwo();
            }
            AppOpenAdSlotTwo slot = AppOpenAdSlotTwo.instance;
            // This is the continuation handed to the ad code. Its onNoAd lets the flow carry on
            // when no ad can be shown.
            ActionHandler handler = new ActionHandler(this, 9);
            slot.context = activity;
            slot.callback = handler;
            if (AdUtils.isNetworkAvailable(activity)) {
                // The load callback is bound to the slot only when the state singleton is first
                // created. Later taps reuse that same callback.
                if (AppOpenAdState.instance == null) {
                    AppOpenAdState newState = new AppOpenAdState();
                    newState.loadCallback = new AppOpenLoadCallback(slot, 1);
                    AppOpenAdState.instance = newState;
                }
                AppOpenAdState adState = AppOpenAdState.instance;
                Context context = slot.context;
                ActionHandler callback = slot.callback;
                adState.context = context;
                adState.callback = callback;
                if (AdUtils.isNetworkAvailable(context)) {
                    // With an empty ad unit id there is nothing to load, so the slot's
                    // resetAndNotify is called instead.
                    if (AdUtils.isEmpty(AdUnitIds.interstitialId)) {
                        slot.resetAndNotify();
                    } else if (AppOpenAdSlotTwo.loadedAd == null) {
                        // No ad cached yet: start loading one
                        AdUtils.showLoading(context);
                        // This tap only starts a load. No ad is shown from this branch.
                        AppOpenAdSlotTwo.loading = true;
                        Context loadContext = adState.context;
                        ActionHandler loadHandler = adState.callback;
                        adState.context = loadContext;
                        adState.callback = loadHandler;
                        String adUnitId = AdUnitIds.interstitialId;
                        if (!AdUtils.isEmpty(adUnitId)) {
                            InterstitialAd.load(loadContext, adUnitId, AdUtils.buildAdRequest(), adState.loadCallback);
                        }
                    } else {
                        // A cached ad exists. Showing is disallowed and the global showing flag is
                        // raised before the checks below, and each exit that does not show resets
                        // the flag.
                        AppOpenAdSlotTwo.showAllowed = false;
                        AppOpenManager.isShowingAd = true;
                        if (context != null) {
                            // The context stored on the slot is the Intro_Activity passed in
                            // above, so the cast holds for this caller.
                            Activity hostActivity = (Activity) context;
                            if (!hostActivity.isFinishing() && !AdUtils.isShowBlocked(context)) {
                                // Show the cached ad only while the app is in the foreground
                                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                    context.toString();
                                    AppOpenAdSlotTwo.loadedAd.show(hostActivity);
                                } else {
                                    // Not in the foreground: nothing is shown, so the caller goes on without it.
                                    AppOpenManager.isShowingAd = false;
                                    callback.onNoAd();
                                }
                                // Returning skips the reset below, so isShowingAd stays true while
                                // the ad is on screen.
                                return;
                            }
                        }
                        // Reached when the context is null, the activity is finishing or showing
                        // is blocked.
                        AppOpenManager.isShowingAd = false;
                    }
                } else {
                    // No network at this check: the loading indicator is hidden and the caller
                    // continues without an ad.
                    AdUtils.hideLoading();
                    AppOpenManager.isShowingAd = false;
                    callback.onNoAd();
                }
            } else {
                // Offline on the re-check: the flow falls back through the handler's onNoAd
                // instead of opening the next screen directly.
                handler.onNoAd();
            }
        } else {
            // Ads are disabled or there is no network, so the next screen opens at once.
            Intro_Activity.openNextScreen(activity);
        }
    }
}
