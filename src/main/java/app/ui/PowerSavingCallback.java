/*
 * Applies a power-saving profile to an Applying_Ultra activity. It first marks the activity's
 * pending field. With write-settings permission it then switches the app's features off, dims the
 * screen and stops automatic sync; without it, it sends the user to grant that permission.
 * Bluetooth and Wi-Fi are turned off in either case, and onEventStart does nothing.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.quamenix.apkdownload.apkconvert.Applying_Ultra;
import com.quamenix.apkdownload.apkconvert.PowerSaving_Complition;

import events.DecoSeriesConfig;
import events.PermissionCallback;

/**
 * Power-saving event callback; only a nonzero action does anything, and only when the event ends.
 */
public final class PowerSavingCallback implements PermissionCallback {
    public final int action;

    public final Applying_Ultra activity;

    public PowerSavingCallback(Applying_Ultra applyingUltra, int i) {
        this.action = i;
        activity = applyingUltra;
    }

    @Override
    public final void onEventEnd(DecoSeriesConfig event) {
        switch (this.action) {
            case 0:

                break;
            default:
                Applying_Ultra applyingUltra = activity;
                // pending is set before any setting is touched, so it is set even when the
                // permission screen opens instead.
                applyingUltra.pending = 1;
                if (Settings.System.canWrite(applyingUltra)) {
                    PowerSaving_Complition.setFeaturesEnabled(applyingUltra.getApplicationContext(), false);
                    // screen_brightness runs from 0 to 255, so 20 is near the dark end.
                    Settings.System.putInt(applyingUltra.getContentResolver(), "screen_brightness", 20);
                    // Turns off automatic sync for all accounts on the device.
                    ContentResolver.setMasterSyncAutomatically(false);
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + applyingUltra.getPackageName()));
                    // Opens the write-settings screen for this package with request code 1; the
                    // settings above are not applied on this path.
                    applyingUltra.startActivityForResult(intent, 1);
                }
                // Bluetooth, where the device has it, and Wi-Fi are turned off whatever the
                // settings permission.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                    defaultAdapter.disable();
                }
                // "wifi" is the Context.WIFI_SERVICE name.
                WifiManager wifiManager = (WifiManager) applyingUltra.getApplication().getApplicationContext().getSystemService("wifi");
                if (wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(false);
                }
                break;

        }


    }

    @Override
    public final void onEventStart(DecoSeriesConfig event) {
    }
}
