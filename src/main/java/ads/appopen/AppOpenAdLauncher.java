/*
 * Loads and shows an interstitial for the AppOpenAdSlotOne holder, using an AppOpenLoadCallback
 * with slot 0. It has no getInstance, so each caller works on the object it constructed, while the
 * holder and its cached ad stay shared. A cached ad is shown at once. Otherwise a load is started
 * and the ad is shown when it arrives.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import app.ui.dispatch.ActionHandler;
import config.AdUnitIds;
import utils.AdUtils;

public final class AppOpenAdLauncher {

    public static AppOpenAdLauncher instance;

    public AppOpenAdCallback callback;
    public Context context;

    /**
     * Both canShowAds checks end in onNoAd. Only the second, made after the holder is wired, also
     * hides the indicator and frees the shared flag.
     */
    public void loadAndShow(Context ctx, ActionHandler handler) {
        context = ctx;
        callback = handler;

        if (!AdUtils.canShowAds(context)) {
            handler.onNoAd();
            return;
        }

        if (AppOpenAdSlotOne.instance == null) {
            AppOpenAdSlotOne slot = new AppOpenAdSlotOne();
            slot.loadCallback = new AppOpenLoadCallback(slot, 0);
            AppOpenAdSlotOne.instance = slot;
        }

        AppOpenAdSlotOne slot = AppOpenAdSlotOne.instance;
        slot.context = context;
        slot.callback = callback;

        if (!AdUtils.canShowAds(context)) {
            AdUtils.hideLoading();
            AppOpenManager.isShowingAd = false;
            ((ActionHandler) callback).onNoAd();
            return;
        }

        // An empty launcher ad unit ID goes through resetAndNotify. That clears the holder's
        // cached ad and loading state and tells this caller.
        if (AdUtils.isEmpty(AdUnitIds.launcherAdUnitId)) {
            slot.resetAndNotify();
            return;
        }

        // No cached ad yet: load one and show it once it arrives.
        if (AppOpenAdSlotOne.loadedAd == null) {
            AdUtils.showLoading(context);
            AppOpenAdSlotOne.loading = true;
            slot.context = context;
            slot.callback = callback;
            if (!AdUtils.isEmpty(AdUnitIds.launcherAdUnitId)) {
                InterstitialAd.load(context, AdUnitIds.launcherAdUnitId, AdUtils.buildAdRequest(), slot.loadCallback);
            }
            return;
        }

        // Clearing showAllowed stops a load callback from showing on its own. The showing flag
        // stays true only if show is reached.
        AppOpenAdSlotOne.showAllowed = false;
        AppOpenManager.isShowingAd = true;

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !AdUtils.isShowBlocked(context)) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    context.toString();
                    AppOpenAdSlotOne.loadedAd.show(activity);
                } else {
                    // Not in the foreground: nothing is shown, so the caller goes on without it.
                    AppOpenManager.isShowingAd = false;
                    callback.onNoAd();
                }
                return;
            }
        }
        AppOpenManager.isShowingAd = false;
        callback.onNoAd();
    }

    public AppOpenAdLauncher() {}
}
