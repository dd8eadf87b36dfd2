/*
 * Stores a loaded app-open ad on its manager, stamped with the load time in epoch milliseconds. On
 * success and on failure it clears the shared static loading flag, so a later load can start.
 */
package adcallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import java.util.Date;

/** Keeps a loaded app-open ad in the manager, with its load time. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        AppOpenManager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure stores no ad, so the manager's earlier appOpenAd stays as it was.
        AppOpenManager.isLoadingAd = false;
    }
}
