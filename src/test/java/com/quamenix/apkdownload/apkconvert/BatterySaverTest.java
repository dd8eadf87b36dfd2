/*
 * Robolectric tests for the battery saver hub and its three modes. Setup posts a sticky battery
 * broadcast at 50 percent, grants write-settings access, and turns Bluetooth, Wi-Fi and sync on,
 * so each mode's changes show up as values that differ from that starting point. Each mode test
 * clicks a tile on the hub and builds the next activity from the intent the previous screen
 * started. It then lets three seconds of looper time pass and reads back system settings, radios,
 * sync and the "was" preferences.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void batteryAtHalfWithWriteAccess() {
        // Sticky, so any screen that registers for ACTION_BATTERY_CHANGED receives level 50 out of
        // 100 at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // The mode screens change system settings such as brightness and rotation, and that needs
        // this access.
        BoosterTest.allowWriteSettings(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        ContentResolver.setMasterSyncAutomatically(true);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs main-looper tasks due within the next three seconds, which lets a mode screen's
     * progress animation end and apply its changes.
     */
    private static void runArc() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private BatterySaverActivity hub() {
        BatterySaverActivity hub = Robolectric.setupActivity(BatterySaverActivity.class);
        // Runs work posted during start-up so the level figures are filled in before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    @Test
    public void hubShowsTheLevelAndTheTimeLeftPerMode() {
        BatterySaverActivity hub = hub();
        assertEquals(50, hub.waveView.getProgressValue());
        assertEquals("50%", text(hub, R.id.tv_power));
        // At 50 percent the hub shows hours and minutes left per mode: 5 h 0 min for normal, 7 h
        // 30 min for saving and 12 h 30 min for ultra; the popups show the same figures as text.
        assertEquals("5", text(hub, R.id.tv_2));
        assertEquals("0", text(hub, R.id.tv_score_2));
        assertEquals("7", text(hub, R.id.tv_3));
        assertEquals("30", text(hub, R.id.tv_score_3));
        assertEquals("12", text(hub, R.id.tv_4));
        assertEquals("30", text(hub, R.id.tv_score_4));
        // Each lnr tile must contain its own hour and minute views.
        int[][] pairs = {{R.id.lnr_1, R.id.tv_2, R.id.tv_score_2}, {R.id.lnr_2, R.id.tv_3, R.id.tv_score_3}, {R.id.lnr_3, R.id.tv_4, R.id.tv_score_4}};
        for (int[] pair : pairs) {
            assertNotNull(hub.findViewById(pair[0]).findViewById(pair[1]));
            assertNotNull(hub.findViewById(pair[0]).findViewById(pair[2]));
        }
        hub.findViewById(R.id.btn_back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void normalModeRestoresBrightnessAndSync() throws Exception {
        // Sync starts off here so the test can show normal mode turning it back on.
        ContentResolver.setMasterSyncAutomatically(false);
        BatterySaverActivity hub = hub();
        hub.findViewById(R.id.lnr_1).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // Normal mode applies straight from this screen without a popup, and the screen finishes
        // after the animation.
        Battery_Noraml_Mode normal = Robolectric.buildActivity(Battery_Noraml_Mode.class, next).setup().get();
        runArc();
        // Normal mode means full brightness 255 with automatic brightness, sync on, and mode "0"
        // in the "was" preferences.
        assertEquals(255, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals("0", app.getSharedPreferences("was", 0).getString("mode", null));
        assertTrue(normal.isFinishing());
    }

    @Test
    public void saverModeComparesTimesThenDimsAndStopsSyncAndBluetooth() throws Exception {
        BatterySaverActivity hub = hub();
        hub.findViewById(R.id.lnr_2).performClick();
        PowerSaving_popup popup = Robolectric.buildActivity(PowerSaving_popup.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("Power saving mode", text(popup, R.id.popup_title));
        // The popup compares this mode's time with normal mode's time at the same battery level.
        assertEquals("7 h 30 min", text(popup, R.id.popup_mode_time));
        assertEquals("5 h 0 min", text(popup, R.id.popup_normal_time));
        // Apply records mode "1" at once, before the next screen runs.
        popup.findViewById(R.id.popup_apply).performClick();
        assertEquals("1", app.getSharedPreferences("was", 0).getString("mode", null));
        assertTrue(popup.isFinishing());

        PowerSaving_Complition saving = Robolectric.buildActivity(PowerSaving_Complition.class, shadowOf(popup).getNextStartedActivity()).setup().get();
        assertEquals("Power saving mode", text(saving, R.id.tv_title));
        runArc();
        // Saving mode dims to 30 and turns off auto-rotation, sync and Bluetooth.
        assertEquals(30, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(1, saving.savingMode);
        assertTrue(saving.isFinishing());
    }

    @Test
    public void ultraModeTurnsOffAutoBrightnessSyncBluetoothAndWifi() throws Exception {
        BatterySaverActivity hub = hub();
        hub.findViewById(R.id.lnr_3).performClick();
        Ultra_PopUp popup = Robolectric.buildActivity(Ultra_PopUp.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("Ultra power saving mode", text(popup, R.id.popup_title));
        assertEquals("12 h 30 min", text(popup, R.id.popup_mode_time));
        popup.findViewById(R.id.popup_apply).performClick();
        assertTrue(popup.isFinishing());

        Robolectric.buildActivity(Applying_Ultra.class, shadowOf(popup).getNextStartedActivity()).setup();
        runArc();
        // Ultra mode dims further to 20 with manual brightness and also turns Wi-Fi off.
        assertEquals(20, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
    }

    @Test
    public void ultraModeOnADeviceWithoutBluetoothStillTurnsOffWifi() {
        // With Bluetooth unsupported there is no adapter to switch off, yet the screen must still
        // reach the Wi-Fi step; it is built here without the popup's intent.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Robolectric.buildActivity(Applying_Ultra.class).setup();
        runArc();
        assertFalse(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
    }

    @Test
    public void chargerConnectedOpensHome() {
        // A plain broadcast, caught by a receiver the app registers, starts the home screen.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // The receiver starts the activity from a non-activity context, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
