/*
 * Handles a tap on the battery saver tile. With write-settings permission it opens
 * BatterySaverActivity, or diverts some clicks to an app-open ad when ads are switched on. Without
 * the permission it sends the user to the system page that grants it to this app.
 */
package app.booster;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;

import ads.appopen.AppOpenAdDispatcherTwo;
import app.ui.dispatch.ActionHandler;
import config.AdUnitIds;
import utils.AdUtils;

public final class BatterySaverClickListener implements View.OnClickListener {
    public final BoosterFragment2 fragment;

    public BatterySaverClickListener(BoosterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Settings.System.canWrite is the runtime check for WRITE_SETTINGS, which the user grants
        // on a separate system screen rather than through a dialog.
        if (Settings.System.canWrite(fragment.requireContext())) {
            Intent intent;
            // The flags are strings, so "true" in any letter case enables them; any other value
            // opens the screen directly.
            if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
                if (AdUtils.canShowAds(fragment.getContext()))
                {
                    if (AdUnitIds.clickAdsEnabled.equalsIgnoreCase("true")) {
                        // every clicksPerAd-th click shows an ad instead of opening the screen
                        if (AdUnitIds.clickCount == AdUnitIds.clicksPerAd) {
                            AppOpenAdDispatcherTwo.getInstance().requestAd(fragment.getContext(), new ActionHandler(this,25));
                            AdUnitIds.clickCount = 0;
                            // Returning here means no activity is started by this method on the ad
                            // path.
                            return;
                        }
                        else {
                            AdUnitIds.clickCount++;
                            intent = new Intent(fragment.requireContext(), BatterySaverActivity.class);
                        }
                    }
                    else {
                        intent = new Intent(fragment.requireContext(), BatterySaverActivity.class);
                    }
                }
                else {
                    intent = new Intent(fragment.requireContext(), BatterySaverActivity.class);
                }
            }
            else {
                intent = new Intent(fragment.requireContext(), BatterySaverActivity.class);
            }
            fragment.startActivity(intent);
        } else {
            if (!Settings.System.canWrite(fragment.requireActivity())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI opens the permission page for this app itself rather than the
                // list of all apps.
                intent.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
                // Request code 1 tags the result that comes back to this fragment when the user
                // leaves the settings page.
                fragment.startActivityForResult(intent, 1);
            }
        }
    }
}
