/*
 * Receives the result of an interstitial load and applies it to one of four holder classes, chosen
 * by the slot given at construction. Slots 0, 1 and 2 map to AppOpenAdSlotOne, Two and Three, and
 * any other value maps to AppOpenAdSlotFour. A loaded ad is cached in the holder and gets a
 * FullScreenContentListener. It is shown on the holder's context when the holder wants a show, no
 * other ad is up, and the app is in the foreground. A failed or null load resets the holder and
 * tells its listener through resetAndNotify.
 */
package ads.appopen;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;

import utils.AdUtils;
import adcallback.FullScreenContentListener;

// The slot number tells which holder class the owner is.
public final class AppOpenLoadCallback extends InterstitialAdLoadCallback {

    public final int slot;
    /**
     * Must be an instance of the holder class for slot, since each branch casts it to that type.
     * The cast happens when the ad is shown or reset.
     */
    public final Object owner;

    public AppOpenLoadCallback(Object owner, int slot) {
        this.slot = slot;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Every case calls handleLoadedAd, which does its own switch on slot.
        switch (slot) {
            case 0: handleLoadedAd(ad); break;
            case 1: handleLoadedAd(ad); break;
            case 2: handleLoadedAd(ad); break;
            default: handleLoadedAd(ad); break;
        }
    }

    public void handleLoadedAd(InterstitialAd ad) {
        // Threshold for the foreground test: compareTo(state) >= 0 passes for STARTED and RESUMED.
        Lifecycle.State state = Lifecycle.State.STARTED;
        switch (slot) {

            case 0: {
                super.onAdLoaded(ad);
                try {
                    if (ad != null) {
                        AppOpenAdSlotOne.loadedAd = ad;
                        // The listener receives slot + 1, so slots 0 to 3 give it the numbers 1 to
                        // 4.
                        ad.setFullScreenContentCallback(new FullScreenContentListener(this,1));
                        // A show is wanted if showAllowed is still true or a request is waiting
                        // with loading set. Otherwise the ad is only cached for the next request
                        // to show.
                        if (AppOpenAdSlotOne.showAllowed || AppOpenAdSlotOne.loading) {
                            AppOpenAdSlotOne.showAllowed = false;
                            // Only a waiting request puts up the indicator, so only then is it
                            // hidden.
                            if (AppOpenAdSlotOne.loading) {
                                AppOpenAdSlotOne.loading = false;
                                AdUtils.hideLoading();
                            }
                            // Example: the load finishes while the app is in the background.
                            // showAllowed and loading are cleared, nothing is shown, and the next
                            // dispatcher request shows the cached ad.
                            if (!AppOpenManager.isShowingAd && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(state) >= 0) {
                                // Set before show, so a later load for any holder, which checks
                                // this flag, does not show over this ad.
                                AppOpenManager.isShowingAd = true;
                                ad.show((Activity) ((AppOpenAdSlotOne) owner).context);
                            }
                        }
                    } else {
                        ((AppOpenAdSlotOne) owner).resetAndNotify();
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed cast of owner or context, is printed and not
                    // rethrown, so the load callback returns normally.
                    e.printStackTrace();
                }
                break;
            }

            case 1: {
                super.onAdLoaded(ad);
                try {
                    if (ad != null) {
                        AppOpenAdSlotTwo.loadedAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentListener(this,2));
                        if (AppOpenAdSlotTwo.showAllowed || AppOpenAdSlotTwo.loading) {
                            AppOpenAdSlotTwo.showAllowed = false;
                            if (AppOpenAdSlotTwo.loading) {
                                AppOpenAdSlotTwo.loading = false;
                                AdUtils.hideLoading();
                            }
                            if (!AppOpenManager.isShowingAd && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(state) >= 0) {
                                AppOpenManager.isShowingAd = true;
                                ad.show((Activity) ((AppOpenAdSlotTwo) owner).context);
                            }
                        }
                    } else {
                        ((AppOpenAdSlotTwo) owner).resetAndNotify();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                super.onAdLoaded(ad);
                try {
                    if (ad != null) {
                        AppOpenAdSlotThree.loadedAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentListener(this,3));
                        if (AppOpenAdSlotThree.showAllowed || AppOpenAdSlotThree.loading) {
                            AppOpenAdSlotThree.showAllowed = false;
                            if (AppOpenAdSlotThree.loading) {
                                AppOpenAdSlotThree.loading = false;
                                AdUtils.hideLoading();
                            }
                            if (!AppOpenManager.isShowingAd && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(state) >= 0) {
                                AppOpenManager.isShowingAd = true;
                                ad.show((Activity) ((AppOpenAdSlotThree) owner).context);
                            }
                        }
                    } else {
                        ((AppOpenAdSlotThree) owner).resetAndNotify();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Reached for slot 3 and any other value outside 0 to 2.
            default: {
                super.onAdLoaded(ad);
                try {
                    if (ad != null) {
                        AppOpenAdSlotFour.loadedAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentListener(this,4));
                        if (AppOpenAdSlotFour.showAllowed || AppOpenAdSlotFour.loading) {
                            AppOpenAdSlotFour.showAllowed = false;
                            if (AppOpenAdSlotFour.loading) {
                                AppOpenAdSlotFour.loading = false;
                                AdUtils.hideLoading();
                            }
                            if (!AppOpenManager.isShowingAd && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(state) >= 0) {
                                AppOpenManager.isShowingAd = true;
                                ad.show((Activity) ((AppOpenAdSlotFour) owner).context);
                            }
                        }
                    } else {
                        ((AppOpenAdSlotFour) owner).resetAndNotify();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Uses the same slot-to-holder mapping as handleLoadedAd. resetAndNotify clears the
        // holder's cached ad and flags, hides the indicator, and calls onNoAd if a listener is
        // set.
        switch (slot) {
            case 0: {
                super.onAdFailedToLoad(error);
                ((AppOpenAdSlotOne) owner).resetAndNotify();
                break;
            }
            case 1: {
                super.onAdFailedToLoad(error);
                ((AppOpenAdSlotTwo) owner).resetAndNotify();
                break;
            }
            case 2: {
                super.onAdFailedToLoad(error);
                ((AppOpenAdSlotThree) owner).resetAndNotify();
                break;
            }
            default: {
                super.onAdFailedToLoad(error);
                ((AppOpenAdSlotFour) owner).resetAndNotify();
                break;
            }
        }
    }
}
