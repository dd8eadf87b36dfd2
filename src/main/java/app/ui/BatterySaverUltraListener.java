/*
 * Opens the ultra power-saving popup with the ultra-mode and normal-mode time estimates. It
 * sometimes shows an app-open ad instead, using the same static click counter that
 * BatteryModeCallback advances, so clicks on either screen count toward one shared limit.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import config.AdUnitIds;
import ads.appopen.AppOpenAdDispatcher;
import app.ui.dispatch.ActionHandler;
import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;
import com.quamenix.apkdownload.apkconvert.Ultra_PopUp;
import utils.AdUtils;

public final class BatterySaverUltraListener implements View.OnClickListener {
    public final BatterySaverActivity activity;

    public BatterySaverUltraListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        BatterySaverActivity host = activity;
        // Each gate must pass before the counter is consulted: the ads flag must read "true" (any
        // case), a network must be available, and adStatic must read "true". If any gate fails,
        // the popup opens directly.
        boolean tableAds = AdUnitIds.adsEnabled.equalsIgnoreCase("true");
        if (tableAds) {
            boolean isInternetConncetion = AdUtils.isNetworkAvailable(host);
            if (isInternetConncetion) {
                String adstatic = AdUnitIds.adStatic;
                if (adstatic.equalsIgnoreCase("true")) {
                    int Icount = AdUnitIds.adClickCount;
                    int count = AdUnitIds.adClickLimit;
                    // Show an ad once the click counter reaches the limit
                    if (Icount == count) {
                        // The popup is not opened on this path. Anything after the ad is left to
                        // the handler passed to the dispatcher, built with code 11 and this
                        // listener.
                        AppOpenAdDispatcher.getInstance().requestAd(host, new ActionHandler(this, 11));
                        AdUnitIds.adClickCount = 0;
                        return;
                    } else {
                        AdUnitIds.adClickCount = Icount + 1;
                        intent = new Intent(host, Ultra_PopUp.class);
                    }
                } else {
                    intent = new Intent(host, Ultra_PopUp.class);
                }
            } else {
                intent = new Intent(host, Ultra_PopUp.class);
            }
        } else {
            intent = new Intent(host, Ultra_PopUp.class);
        }
        // Same keys as the power saving popup, but "hour" and "minutes" are the ultra-mode estimate.
        intent.putExtra("hour", host.textFour.getText());
        intent.putExtra("minutes", host.scoreFour.getText());
        intent.putExtra("minutesnormal", host.scoreTwo.getText());
        intent.putExtra("hournormal", host.textTwo.getText());
        host.startActivity(intent);
    }
}
