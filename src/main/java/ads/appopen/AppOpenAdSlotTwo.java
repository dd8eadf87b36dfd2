/*
 * Holds the cached ad and load flags for slot 1 of AppOpenLoadCallback. These are static and
 * shared, while the ActionHandler callback and the context belong to the instance. resetAndNotify
 * empties the cache and flags before telling the callback.
 */
package ads.appopen;

import android.content.Context;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

public final class AppOpenAdSlotTwo {

    public static AppOpenAdSlotTwo instance;
    public static InterstitialAd loadedAd;
    public AppOpenLoadCallback loadCallback;
    public Context context;
    public static boolean loading = false;
    public static boolean showAllowed = true;

    public AppOpenAdSlotTwo() {}

    public void resetAndNotify() {
        loadedAd = null;
        AppOpenManager.isShowingAd = false;
        AdUtils.hideLoading();
        loading = false;
        // The caller always hears back, so a screen waiting on the ad goes on.
        ActionHandler cb = this.callback;
        if (cb != null) cb.onNoAd();
    }

    public ActionHandler callback;
}
