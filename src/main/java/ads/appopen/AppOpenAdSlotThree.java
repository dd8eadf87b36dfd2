package ads.appopen;

import android.content.Context;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import utils.AdUtils;

/**
 * Holder used by AppOpenAdDispatcher. It stores a plain AppOpenAdListener callback.
 */
public final class AppOpenAdSlotThree {

    public static AppOpenAdSlotThree instance;
    public static InterstitialAd loadedAd;
    public AppOpenLoadCallback loadCallback;
    public Context context;
    public static boolean loading = false;
    public static boolean showAllowed = true;

    public AppOpenAdSlotThree() {}

    /**
     * Drops the cached ad and the showing flag, then notifies onNoAd.
     */
    public void resetAndNotify() {
        loadedAd = null;
        AppOpenManager.isShowingAd = false;
        AdUtils.hideLoading();
        loading = false;
        // The caller always hears back, so a screen waiting on the ad goes on.
        AppOpenAdListener cb = this.callback;
        if (cb != null) cb.onNoAd();
    }

    public AppOpenAdListener callback;
}
