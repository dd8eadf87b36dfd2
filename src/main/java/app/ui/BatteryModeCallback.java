/*
 * Finishes the battery normal-mode flow, either as a permission callback or as an app-open ad
 * listener, and mode selects the behaviour. When the permission event ends, it checks the
 * write-settings permission, uses a static click counter to decide whether to show an ad first,
 * restores normal mode and closes the screen, then saves mode "0". When it acts as an ad listener,
 * both the ad-ready and no-ad outcomes restore normal mode and finish, so the screen closes
 * whether or not an ad appears.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import config.AdUnitIds;
import ads.appopen.AppOpenAdDispatcher;
import ads.appopen.AppOpenAdListener;
import com.quamenix.apkdownload.apkconvert.Battery_Noraml_Mode;
import events.DecoSeriesConfig;
import events.PermissionCallback;
import utils.AdUtils;

public final class BatteryModeCallback implements PermissionCallback, AppOpenAdListener {
    public final Battery_Noraml_Mode activity;
    /**
     * Mode 0 makes onEventEnd do nothing. Modes 2, 3 and 4 are handled alike by both ad callbacks,
     * and the callback created inside onEventEnd uses 2.
     */
    public final int mode;

    public BatteryModeCallback(Battery_Noraml_Mode activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
        // Modes 2 to 4 restore normal mode and close the screen directly.
        switch (this.mode) {
            case 2: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
            case 3: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
            case 4: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
        }

        Battery_Noraml_Mode modeActivity = this.activity;
        // For any other mode, an exception from restoreNormalMode is caught, so the screen is
        // still finished.
        try {
            modeActivity.restoreNormalMode();
        } catch (Exception e) {
            modeActivity.finish();
        }
        modeActivity.finish();
        
    }

    @Override
    public void onNoAd() {
        // Mirrors onAdReady exactly, so the result does not depend on whether an ad was available.
        switch (this.mode) {
            case 2: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
            case 3: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
            case 4: {
                Battery_Noraml_Mode modeActivity = this.activity;
                modeActivity.restoreNormalMode();
                modeActivity.finish();
                return;
            }
        }

        Battery_Noraml_Mode modeActivity = this.activity;
        try {
            modeActivity.restoreNormalMode();
        } catch (Exception e) {
            modeActivity.finish();
        }
        modeActivity.finish();
    }

    @Override
    public final void onEventStart(DecoSeriesConfig config) {
    }

    @Override
    public final void onEventEnd(DecoSeriesConfig config) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                Battery_Noraml_Mode modeActivity = this.activity;
                // pending is set to 1 before any branch, so it is set even when the permission
                // screen is opened instead.
                modeActivity.pending = 1;
                // Without permission to change system settings, normal mode cannot be restored, so
                // the user is sent to the grant screen further down.
                if (Settings.System.canWrite(modeActivity)) {
                    // Every gate must pass to reach the counter check: the ads flag must read
                    // "true" (any case), a network must be available, and adStatic must read
                    // "true". If any gate fails, the screen restores and finishes at once.
                    boolean isAdEnabled = AdUnitIds.adsEnabled.equalsIgnoreCase("true");
                    if (isAdEnabled) {
                            boolean isInternetConncetion = AdUtils.isNetworkAvailable(modeActivity);
                            if (isInternetConncetion) {
                                String adstatic = AdUnitIds.adStatic;
                                if (adstatic.equalsIgnoreCase("true")) {
                                    int Icount = AdUnitIds.adClickCount;
                                    int count = AdUnitIds.adClickLimit;
                                    // Show an ad once the click counter reaches the limit
                                    if (Icount == count) {
                                        // The new callback uses mode 2, so once the ad step
                                        // reports back it restores normal mode and finishes. This
                                        // screen is therefore not closed on this path until then.
                                        AppOpenAdDispatcher.getInstance().requestAd(modeActivity, new BatteryModeCallback(modeActivity, 2));
                                        AdUnitIds.adClickCount = 0;
                                    } else {
                                        AdUnitIds.adClickCount = Icount + 1;
                                        modeActivity.restoreNormalMode();
                                        modeActivity.finish();
                                    }
                                } else {
                                    modeActivity.restoreNormalMode();
                                    modeActivity.finish();
                                }
                            } else {
                                modeActivity.restoreNormalMode();
                                modeActivity.finish();
                            }
                        } else {
                            modeActivity.restoreNormalMode();
                            modeActivity.finish();
                        }
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + modeActivity.getPackageName()));
                    // The system write-settings page is opened for this package only, with request
                    // code 1, so the result comes back to the activity under that code.
                    modeActivity.startActivityForResult(intent, 1);
                }
                // Mode "0" is stored on every non-zero path, including the permission-request
                // path. commit writes it synchronously.
                modeActivity.prefsEditor.putString("mode", "0");
                modeActivity.prefsEditor.commit();
                return;
            }
        }
    }
}
