/*
 * Callback for PowerSaving_Complition whose behaviour depends on its action code. As a
 * PermissionCallback, onEventStart does nothing for code 0 and applies the power-saving settings
 * for any other code. As an AppOpenAdListener, onAdReady and onNoAd act alike. For codes 2, 3 and
 * 4 they only finish the activity, and for other codes they write brightness and rotation again
 * first. Ads here are paced by AdUnitIds.powerSaveCounter, which is separate from the click
 * counter used by the list buttons.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.quamenix.apkdownload.apkconvert.PowerSaving_Complition;

import ads.appopen.AppOpenAdDispatcher;
import ads.appopen.AppOpenAdListener;
import config.AdUnitIds;
import utils.AdUtils;
import events.DecoSeriesConfig;
import events.PermissionCallback;

public final class PowerSaveActions implements PermissionCallback, AppOpenAdListener {
    public final int action;
    public final PowerSaving_Complition activity;

    public PowerSaveActions(PowerSaving_Complition activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onEventStart(DecoSeriesConfig config) {
        switch (this.action) {
            case 0:
                return;
            default:
                PowerSaving_Complition activity = this.activity;
                // Settings.System writes need the WRITE_SETTINGS grant. Without it, the user is
                // sent to the system grant screen for this package with request code 1, and the
                // activity stays open.
                if (Settings.System.canWrite(activity)) {
                    // Brightness is set to 30 on the system 0–255 scale, and auto-rotation is
                    // turned off (0).
                    Settings.System.putInt(activity.getContentResolver(), "screen_brightness", 30);
                    Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 0);
                    if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUtils.isNetworkAvailable(activity) && AdUnitIds.fullAdsEnabled.equalsIgnoreCase("true")) {
                        // When the counter equals the interval, an ad request replaces the
                        // immediate finish. The new PowerSaveActions with code 2 then finishes the
                        // activity from either ad callback.
                        if (AdUnitIds.powerSaveCounter == AdUnitIds.powerSaveInterval) {
                            AppOpenAdDispatcher.getInstance().requestAd(activity, new PowerSaveActions(activity, 2));
                            AdUnitIds.powerSaveCounter = 0;
                        } else {
                            AdUnitIds.powerSaveCounter++;
                            activity.finish();
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 1);
                }
                // The Bluetooth and sync steps run whether or not settings could be written.
                // getDefaultAdapter returns null on devices without Bluetooth, hence the null
                // check.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                    defaultAdapter.disable();
                }
                ContentResolver.setMasterSyncAutomatically(false);
                // savingMode becomes 1 on both branches above.
                activity.savingMode = 1;
                return;
        }
    }

    @Override
    public final void onEventEnd(DecoSeriesConfig config) {}

    @Override
    public final void onAdReady() {
        int action = this.action;
        PowerSaving_Complition activity = this.activity;
        switch (action) {
            case 2:
                activity.finish();
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                activity.finish();
                return;
            default:
                // Any exception from the writes, such as a missing grant, is caught so that the
                // activity still finishes.
                try {
                    Settings.System.putInt(activity.getContentResolver(), "screen_brightness", 30);
                    int flag = PowerSaving_Complition.screenFlag;
                    Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 0);
                } catch (Exception e) {
                    activity.finish();
                }
                activity.finish();
                return;
        }
    }

    @Override
    public final void onNoAd() {
        int action = this.action;
        PowerSaving_Complition activity = this.activity;
        switch (action) {
            case 2:
                activity.finish();
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                activity.finish();
                return;
            default:
                // Same as onAdReady, so the outcome of the ad request does not change what happens
                // to the activity.
                try {
                    Settings.System.putInt(activity.getContentResolver(), "screen_brightness", 30);
                    int flag = PowerSaving_Complition.screenFlag;
                    Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 0);
                } catch (Exception e) {
                    activity.finish();
                }
                activity.finish();
                return;
        }
    }
}
