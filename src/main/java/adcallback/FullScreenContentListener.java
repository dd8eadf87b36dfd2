/*
 * Closes out a full-screen ad for either the app-open manager or one of four ad slots. Both the
 * dismissed and the failed-to-show events go through one finish step. The two differ only in what
 * the slot's callback is told.
 */
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import ads.appopen.AppOpenAdCallback;
import ads.appopen.AppOpenAdCallbackTwo;
import ads.appopen.AppOpenAdListener;
import ads.appopen.AppOpenAdSlotFour;
import ads.appopen.AppOpenAdSlotOne;
import ads.appopen.AppOpenAdSlotThree;
import ads.appopen.AppOpenAdSlotTwo;
import ads.appopen.AppOpenLoadCallback;
import app.ui.dispatch.ActionHandler;

/**
 * Ends a full-screen ad. Kind 0: the app-open ad of the manager, which then loads the next one.
 * Kinds 1 to 4: the interstitial of slot one to four, whose caller then goes on.
 */
public final class FullScreenContentListener extends FullScreenContentCallback {
    public final Object owner;
    /**
     * 0 means owner is the AppOpenManager itself. Any other value means owner is an
     * ads.appopen.AppOpenLoadCallback whose owner field holds the slot. Every value outside 0 to 3
     * falls to slot four.
     */
    public final int kind;

    public FullScreenContentListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish(false);
    }

    /**
     * shown is true only after a dismissal. A failure to show reports onNoAd instead, so the
     * slot's caller goes on either way.
     */
    private void finish(boolean shown) {
        // Cleared first for every kind, so no path leaves the global showing flag set.
        AppOpenManager.isShowingAd = false;
        if (kind == 0) {
            AppOpenManager manager = (AppOpenManager) owner;
            manager.appOpenAd = null;
            AppOpenManager.showInProgress = false;
            // With appOpenAd nulled and showInProgress cleared, the manager can fetch its next ad
            // at once.
            manager.loadAd();
            return;
        }
        Object slot = ((AppOpenLoadCallback) owner).owner;
        switch (kind) {
            case 1: {
                AppOpenAdSlotOne.loadedAd = null;
                // Nulling loadedAd and re-allowing shows lets this slot present a new
                // interstitial; each slot repeats these two steps.
                AppOpenAdSlotOne.showAllowed = true;
                AppOpenAdCallback callback = ((AppOpenAdSlotOne) slot).callback;
                if (callback != null) {
                    if (shown) callback.onAdClosed(); else callback.onNoAd();
                }
                break;
            }
            case 2: {
                AppOpenAdSlotTwo.loadedAd = null;
                AppOpenAdSlotTwo.showAllowed = true;
                ActionHandler callback = ((AppOpenAdSlotTwo) slot).callback;
                if (callback != null) {
                    if (shown) callback.onAdClosed(); else callback.onNoAd();
                }
                break;
            }
            case 3: {
                AppOpenAdSlotThree.loadedAd = null;
                AppOpenAdSlotThree.showAllowed = true;
                AppOpenAdListener callback = ((AppOpenAdSlotThree) slot).callback;
                if (callback != null) {
                    // Slot three's listener has no closed event, so a finished show is reported
                    // through onAdReady.
                    if (shown) callback.onAdReady(); else callback.onNoAd();
                }
                break;
            }
            default: {
                AppOpenAdSlotFour.loadedAd = null;
                AppOpenAdSlotFour.showAllowed = true;
                AppOpenAdCallbackTwo callback = ((AppOpenAdSlotFour) slot).callback;
                if (callback != null) {
                    if (shown) callback.onAdClosed(); else callback.onNoAd();
                }
                break;
            }
        }
    }
}
