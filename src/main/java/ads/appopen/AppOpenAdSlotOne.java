package ads.appopen;

import android.content.Context;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

/**
 * Holder for launcher ads. loadedAd, loading and showAllowed are static, so every instance shares
 * them.
 */
public final class AppOpenAdSlotOne {

    public static AppOpenAdSlotOne instance;
    public static InterstitialAd loadedAd;
    public AppOpenLoadCallback loadCallback;
    public Context context;
    public static boolean loading = false;
    public static boolean showAllowed = true;

    public AppOpenAdSlotOne() {}

    /**
     * Drops the cached ad and clears the shared showing flag before any notice, so a later request
     * starts a fresh load.
     */
    public void resetAndNotify() {
        loadedAd = null;
        AppOpenManager.isShowingAd = false;
        AdUtils.hideLoading();
        loading = false;
        // The caller always hears back, so a screen waiting on the ad goes on.
        // The callback is read once into a local, so the null check and the call use the same
        // reference.
        AppOpenAdCallback cb = this.callback;
        if (cb != null) ((ActionHandler) cb).onNoAd();
    }

    public AppOpenAdCallback callback;
}
