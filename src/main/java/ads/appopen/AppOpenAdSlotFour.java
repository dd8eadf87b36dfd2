/*
 * Holds load state for the AppOpenAdDispatcherTwo path. The cached ad and both flags are static
 * and outlive any one holder, while context and callback are set per request.
 */
package ads.appopen;

import android.content.Context;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

public final class AppOpenAdSlotFour {

    public static AppOpenAdSlotFour instance;
    public static InterstitialAd loadedAd;
    public AppOpenLoadCallback loadCallback;
    public Context context;
    public static boolean loading = false;
    /**
     * Starts true and is cleared on a show. After that, a load shows its ad only if loading is
     * set.
     */
    public static boolean showAllowed = true;

    public AppOpenAdSlotFour() {}

    public void resetAndNotify() {
        loadedAd = null;
        AppOpenManager.isShowingAd = false;
        AdUtils.hideLoading();
        loading = false;
        // The caller always hears back, so a screen waiting on the ad goes on.
        AppOpenAdCallbackTwo cb = this.callback;
        if (cb != null) ((ActionHandler) cb).onNoAd();
    }

    public AppOpenAdCallbackTwo callback;
}
