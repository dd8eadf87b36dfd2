/*
 * Opens AppManagerActivity when a button in AppListFragment is clicked, and sometimes requests an
 * app-open ad instead. The shared static AdUnitIds.clickCounter is used only when ads and full ads
 * are both flagged "true" and the network is up. Every other case starts the activity at once.
 * XapkFolderClickListener advances the same counter, so clicks on either button count toward one
 * interval.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;

import config.AdUnitIds;
import ads.appopen.AppOpenAdDispatcherTwo;
import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

public final class AppManagerClickListener implements View.OnClickListener {
    public final AppListFragment fragment;

    public AppManagerClickListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = this.fragment;
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
            if (AdUtils.isNetworkAvailable(fragment.getContext())) {
                if (AdUnitIds.fullAdsEnabled.equalsIgnoreCase("true")) {
                    // The ad click is chosen by equality, not >=. With the counter at 0 and an
                    // interval of 3, the first three clicks raise it to 1, 2 and 3 and each opens
                    // the activity directly. The fourth click requests an ad, hands this listener
                    // to an ActionHandler with code 2 and resets the counter to 0.
                    if (AdUnitIds.clickCounter == AdUnitIds.clickInterval) {
                        AppOpenAdDispatcherTwo.getInstance().requestAd(fragment.getContext(), new ActionHandler(this, 2));
                        AdUnitIds.clickCounter = 0;
                        return;
                    } else {
                        AdUnitIds.clickCounter++;
                        fragment.startActivity(new Intent(fragment.getContext(), AppManagerActivity.class));
                        return;
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.getContext(), AppManagerActivity.class));
                    return;
                }
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), AppManagerActivity.class));
                return;
            }
        } else {
            fragment.startActivity(new Intent(fragment.getContext(), AppManagerActivity.class));
            return;
        }
    }
}
