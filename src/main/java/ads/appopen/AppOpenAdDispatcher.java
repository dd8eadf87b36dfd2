/*
 * Shows an interstitial for the AppOpenAdSlotThree holder on request. One shared dispatcher
 * records the caller's context and listener and copies them into the holder. It then either starts
 * a load whose AppOpenLoadCallback (slot 2) shows the ad on arrival, or shows the ad the holder
 * already caches. Paths that show nothing end by calling onNoAd. The showing flag in
 * AppOpenManager is shared with the other dispatchers.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import config.AdUnitIds;
import utils.AdUtils;

public final class AppOpenAdDispatcher {

    /**
     * Created lazily by getInstance. One object serves every caller, so each requestAd call
     * overwrites the context and listener left by the previous one.
     */
    public static AppOpenAdDispatcher instance;
    public AppOpenAdListener callback;
    public Context context;

    public AppOpenAdDispatcher() {}

    public static AppOpenAdDispatcher getInstance() {
        if (instance == null) instance = new AppOpenAdDispatcher();
        return instance;
    }

    /**
     * When a cached ad is shown, ctx is cast to Activity, so it must be one then. On the load path
     * this returns at once, and the result comes later through the holder's load callback.
     */
    public void requestAd(Context ctx, AppOpenAdListener handler) {
        context = ctx;
        callback = handler;

        if (!AdUtils.canShowAds(context)) {
            handler.onNoAd();
            return;
        }

        // Built once and kept. Slot 2 makes AppOpenLoadCallback treat its owner as
        // AppOpenAdSlotThree.
        if (AppOpenAdSlotThree.instance == null) {
            AppOpenAdSlotThree slot = new AppOpenAdSlotThree();
            slot.loadCallback = new AppOpenLoadCallback(slot, 2);
            AppOpenAdSlotThree.instance = slot;
        }

        AppOpenAdSlotThree slot = AppOpenAdSlotThree.instance;
        slot.context = context;
        slot.callback = callback;

        if (!AdUtils.canShowAds(context)) {
            AdUtils.hideLoading();
            AppOpenManager.isShowingAd = false;
            callback.onNoAd();
            return;
        }

        if (AdUtils.isEmpty(AdUnitIds.dispatcherAdUnitId)) {
            slot.resetAndNotify();
            return;
        }

        // No cached ad yet: load one and show it once it arrives.
        if (AppOpenAdSlotThree.loadedAd == null) {
            // Setting loading to true lets the load callback show the ad on arrival even when
            // showAllowed is already false, and has it hide this indicator.
            AdUtils.showLoading(context);
            AppOpenAdSlotThree.loading = true;
            slot.context = context;
            slot.callback = callback;
            if (!AdUtils.isEmpty(AdUnitIds.dispatcherAdUnitId)) {
                InterstitialAd.load(context, AdUnitIds.dispatcherAdUnitId, AdUtils.buildAdRequest(), slot.loadCallback);
            }
            return;
        }

        AppOpenAdSlotThree.showAllowed = false;
        AppOpenManager.isShowingAd = true;

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !AdUtils.isShowBlocked(context)) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    context.toString();
                    AppOpenAdSlotThree.loadedAd.show(activity);
                } else {
                    // Not in the foreground: nothing is shown, so the caller goes on without it.
                    AppOpenManager.isShowingAd = false;
                    callback.onNoAd();
                }
                return;
            }
        }
        // Reached when context is null, the activity is finishing, or the show is blocked: the caller
        // goes on without the ad.
        AppOpenManager.isShowingAd = false;
        callback.onNoAd();
    }
}
