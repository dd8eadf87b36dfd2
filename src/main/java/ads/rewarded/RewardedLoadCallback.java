/*
 * Connects a rewarded-ad load to the action waiting on it, taken from the helper's fields: r is
 * the activity to show on and s the pending ActionHandler. Either outcome first clears the
 * helper's p flag and hides the loading indicator.
 */
package ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

/** Shows a loaded rewarded ad, then runs the pending action; without an ad the action runs at once. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final com.bumptech.glide.CallbackHolder helper;

    public RewardedLoadCallback(com.bumptech.glide.CallbackHolder helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // The loaded ad is also kept in the helper class's static u field.
        com.bumptech.glide.CallbackHolder.u = ad;
        helper.p = false;
        AdUtils.hideLoading();
        ActionHandler pending = (ActionHandler) helper.s;
        ad.show((Activity) helper.r, pending);
        pending.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        helper.p = false;
        AdUtils.hideLoading();
        ((ActionHandler) helper.s).onNoAd();
    }
}
