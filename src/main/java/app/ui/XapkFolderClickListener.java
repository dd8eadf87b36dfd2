/*
 * Opens XAPK_FolderActivity from an AppListFragment click, using the same ad gating as
 * AppManagerClickListener. When ads and full ads are flagged "true" and a network is present,
 * AdUnitIds.clickCounter is compared with clickInterval. In every other case the activity starts
 * at once.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_FolderActivity;

import config.AdUnitIds;
import ads.appopen.AppOpenAdDispatcherTwo;
import app.ui.dispatch.ActionHandler;
import utils.AdUtils;

public final class XapkFolderClickListener implements View.OnClickListener {
    public final AppListFragment fragment;

    public XapkFolderClickListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = this.fragment;
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
            if (AdUtils.isNetworkAvailable(fragment.getContext())) {
                if (AdUnitIds.fullAdsEnabled.equalsIgnoreCase("true")) {
                    // On a match, the dispatcher gets an ActionHandler with code 1 in place of the
                    // launch, and the counter restarts at 0. With the counter at 0 and an interval
                    // of 2, clicks go: open, open, then ad.
                    if (AdUnitIds.clickCounter == AdUnitIds.clickInterval) {
                        AppOpenAdDispatcherTwo.getInstance().requestAd(fragment.getContext(), new ActionHandler(this, 1));
                        AdUnitIds.clickCounter = 0;
                        return;
                    } else {
                        AdUnitIds.clickCounter++;
                        fragment.startActivity(new Intent(fragment.getContext(), XAPK_FolderActivity.class));
                        return;
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.getContext(), XAPK_FolderActivity.class));
                    return;
                }
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), XAPK_FolderActivity.class));
                return;
            }
        } else {
            fragment.startActivity(new Intent(fragment.getContext(), XAPK_FolderActivity.class));
            return;
        }
    }
}
