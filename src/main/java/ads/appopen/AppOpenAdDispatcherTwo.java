/*
 * Serves requests for the AppOpenAdSlotFour holder. A lazily created shared dispatcher records the
 * caller and wires the holder. It then either loads an ad through an AppOpenLoadCallback with slot
 * 3 or shows the ad the holder has cached. The handler arrives as an ActionHandler and is kept in
 * the AppOpenAdCallbackTwo field the holder also uses. A show sets AppOpenManager.isShowingAd, and
 * every path after the first gate that gives up clears it before calling onNoAd.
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

public final class AppOpenAdDispatcherTwo {

    public static AppOpenAdDispatcherTwo instance;

    public AppOpenAdCallbackTwo callback;
    public Context context;

    public static AppOpenAdDispatcherTwo getInstance() {
        if (instance == null) instance = new AppOpenAdDispatcherTwo();
        return instance;
    }

    public void requestAd(Context ctx, ActionHandler handler) {
        context = ctx;
        callback = handler;

        if (!AdUtils.canShowAds(context)) {
            handler.onNoAd();
            return;
        }

        // Slot 3 is not a named case in AppOpenLoadCallback, so its default branch handles this
        // holder.
        if (AppOpenAdSlotFour.instance == null) {
            AppOpenAdSlotFour slot = new AppOpenAdSlotFour();
            slot.loadCallback = new AppOpenLoadCallback(slot, 3);
            AppOpenAdSlotFour.instance = slot;
        }

        AppOpenAdSlotFour slot = AppOpenAdSlotFour.instance;
        slot.context = context;
        slot.callback = callback;

        // Repeats the first check once the holder has this caller, and also hides the loading
        // indicator and clears the showing flag.
        if (!AdUtils.canShowAds(context)) {
            AdUtils.hideLoading();
            AppOpenManager.isShowingAd = false;
            ((ActionHandler) callback).onNoAd();
            return;
        }

        if (AdUtils.isEmpty(AdUnitIds.dispatcherTwoAdUnitId)) {
            slot.resetAndNotify();
            return;
        }

        // No cached ad yet: load one and show it once it arrives.
        if (AppOpenAdSlotFour.loadedAd == null) {
            AdUtils.showLoading(context);
            // With loading set, the load callback shows the ad on arrival despite showAllowed and
            // turns the indicator off.
            AppOpenAdSlotFour.loading = true;
            slot.context = context;
            slot.callback = callback;
            if (!AdUtils.isEmpty(AdUnitIds.dispatcherTwoAdUnitId)) {
                InterstitialAd.load(context, AdUnitIds.dispatcherTwoAdUnitId, AdUtils.buildAdRequest(), slot.loadCallback);
            }
            return;
        }

        AppOpenAdSlotFour.showAllowed = false;
        AppOpenManager.isShowingAd = true;

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !AdUtils.isShowBlocked(context)) {
                // compareTo(STARTED) >= 0 holds only for STARTED and RESUMED. A request made while
                // the app is in the background therefore skips the show.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    context.toString();
                    AppOpenAdSlotFour.loadedAd.show(activity);
                } else {
                    // Not in the foreground: nothing is shown, so the caller goes on without it.
                    AppOpenManager.isShowingAd = false;
                    callback.onNoAd();
                }
                return;
            }
        }
        // Frees the shared flag when no activity can host the ad, and the caller goes on without it.
        AppOpenManager.isShowingAd = false;
        callback.onNoAd();
    }

    public AppOpenAdDispatcherTwo() {}
}
