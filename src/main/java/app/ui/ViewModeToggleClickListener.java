/*
 * Click handler for the list/grid switch in AppListFragment, reached through a
 * ViewModeClickListener that holds the fragment and the icon view. When the device is online and
 * ads, full ads and rewarded ads are all flagged "true", the click goes to a rewarded-ad flow with
 * an ActionHandler using code 3, and nothing else happens here. Otherwise it flips the fragment's
 * viewMode between 0 and 10, swaps the icon and flips the stored main_view_mode preference. It
 * then refreshes the content card, reloads the apps and cancels the loading dialog. The four
 * non-rewarded branches run identical code.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.R;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quamenix.apkdownload.apkconvert.AllAds.All_Type_Ads.App_open_Ads.AppOpenManager;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import config.AdUnitIds;
import ads.rewarded.RewardedLoadCallback;
import app.packages.AppActions;
import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

public final class ViewModeToggleClickListener implements View.OnClickListener {
    public final ViewModeClickListener holder;

    public ViewModeToggleClickListener(ViewModeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Splash_Activity.firstLaunch is cleared on every click, before any branch runs.
        Splash_Activity.firstLaunch = false;
        ViewModeClickListener holder = this.holder;
        AppListFragment fragment = holder.fragment;
        // Network state is read once here. The rewarded path checks it again against the context
        // it stores.
        boolean online = AdUtils.isNetworkAvailable(fragment.getContext());
        View view = holder.viewModeIcon;
        if (online) {
            if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
                if (AdUnitIds.fullAdsEnabled.equalsIgnoreCase("true")) {
                    if (AdUnitIds.rewardedEnabled.equalsIgnoreCase("true")) {
                        // The holder is created on the first rewarded click and reused after that.
                        // Its r and s are overwritten on each click, so only the latest context
                        // and handler are kept.
                        if (com.bumptech.glide.CallbackHolder.t == null) {
                            com.bumptech.glide.CallbackHolder newHelper = new com.bumptech.glide.CallbackHolder();
                            newHelper.q = "RewardHelper_ ";
                            com.bumptech.glide.CallbackHolder.t = newHelper;
                        }
                        com.bumptech.glide.CallbackHolder helper = com.bumptech.glide.CallbackHolder.t;
                        Context context = fragment.getContext();
                        ActionHandler action = new ActionHandler(this, 3);
                        helper.r = context;
                        helper.s = action;
                        // If the device is offline at this point, the handler's onAdReady runs
                        // straight away in place of any ad.
                        if (!AdUtils.isNetworkAvailable(context)) {
                            action.onAdReady();
                            return;
                        }
                        // Load a rewarded ad only when none is cached yet
                        if (com.bumptech.glide.CallbackHolder.u == null) {
                            // p is set to true before any load attempt, including when the unit id
                            // turns out to be empty.
                            helper.p = true;
                            String adUnitId = AdUnitIds.rewardedUnitId;
                            // With no rewarded unit id configured, no load is attempted. The
                            // loading indicator is hidden, AppOpenManager.showInProgress is
                            // cleared and the pending handler's onAdReady runs at once.
                            if (AdUtils.isEmpty(adUnitId)) {
                                AdUtils.hideLoading();
                                AppOpenManager.showInProgress = false;
                                ActionHandler pending = (ActionHandler) helper.s;
                                if (pending != null) {
                                    pending.onAdReady();
                                }
                                return;
                            }
                            AdUtils.showLoading((Context) helper.r);
                            // RewardedLoadCallback receives the helper, which gives it the stored
                            // context and handler.
                            RewardedAd.load((Context) helper.r, adUnitId, AdUtils.buildAdRequest(), new RewardedLoadCallback(helper));
                        } else {
                            // A cached ad is shown, then the action runs, as when a load ends.
                            ((RewardedAd) com.bumptech.glide.CallbackHolder.u).show((Activity) helper.r, action);
                            action.onAdClosed();
                        }
                        // Every rewarded path returns here, skipping the toggle, loadApps and the
                        // dialog cancel below; the action does those itself.
                        return;
                    }

                    // viewMode alternates between 0 and 10. A value of 0 becomes 10 with the grid
                    // icon, and any other value becomes 0 with the list icon.
                    if (fragment.viewMode == 0) {
                        fragment.viewMode = 10;
                        view.setBackgroundResource(R.drawable.ic_view_grid);
                    } else {
                        fragment.viewMode = 0;
                        view.setBackgroundResource(R.drawable.ic_view_list);
                    }
                    SharedPreferences settings = AppActions.getSettings(fragment.getContext());
                    // The preference flips from its own stored value, not from viewMode. Stored 0
                    // becomes 1 and anything else becomes 0, and apply writes asynchronously.
                    int current = settings.getInt("main_view_mode", 0);
                    SharedPreferences.Editor edit = settings.edit();
                    edit.putInt("main_view_mode", current == 0 ? 1 : 0);
                    edit.apply();
                    fragment.showContentCard(false);
                } else {
                    // Full ads flagged off: the same toggle as above.
                    if (fragment.viewMode == 0) {
                        fragment.viewMode = 10;
                        view.setBackgroundResource(R.drawable.ic_view_grid);
                    } else {
                        fragment.viewMode = 0;
                        view.setBackgroundResource(R.drawable.ic_view_list);
                    }
                    SharedPreferences settings = AppActions.getSettings(fragment.getContext());
                    int current = settings.getInt("main_view_mode", 0);
                    SharedPreferences.Editor edit = settings.edit();
                    edit.putInt("main_view_mode", current == 0 ? 1 : 0);
                    edit.apply();
                    fragment.showContentCard(false);
                }
            } else {
                // Ads flagged off: the same toggle.
                if (fragment.viewMode == 0) {
                    fragment.viewMode = 10;
                    view.setBackgroundResource(R.drawable.ic_view_grid);
                } else {
                    fragment.viewMode = 0;
                    view.setBackgroundResource(R.drawable.ic_view_list);
                }
                SharedPreferences settings = AppActions.getSettings(fragment.getContext());
                int current = settings.getInt("main_view_mode", 0);
                SharedPreferences.Editor edit = settings.edit();
                edit.putInt("main_view_mode", current == 0 ? 1 : 0);
                edit.apply();
                fragment.showContentCard(false);
            }
        } else {
            // Offline: the same toggle, whatever the ad flags say.
            if (fragment.viewMode == 0) {
                fragment.viewMode = 10;
                view.setBackgroundResource(R.drawable.ic_view_grid);
            } else {
                fragment.viewMode = 0;
                view.setBackgroundResource(R.drawable.ic_view_list);
            }
            SharedPreferences settings = AppActions.getSettings(fragment.getContext());
            int current = settings.getInt("main_view_mode", 0);
            SharedPreferences.Editor edit = settings.edit();
            edit.putInt("main_view_mode", current == 0 ? 1 : 0);
            edit.apply();
            fragment.showContentCard(false);
        }
        // Reloading and cancelling the dialog happen only after the mode and the preference have
        // been updated.
        fragment.loadApps();
        fragment.loadingDialog.cancel();
    }
}
