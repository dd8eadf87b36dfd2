/*
 * Robolectric tests for the booster tab on the home screen, the screens its tiles open, the
 * storage screen and the device-info dashboard. Tests reach the tab by selecting it in the bottom
 * navigation, click its views, and check the texts, preferences, alarms and started intents that
 * follow. Permissions are granted through shadow app-ops modes, and storage, memory and battery
 * figures come from shadow services. The clean animation is run by advancing the main looper six
 * seconds. allowWriteSettings is shared with the battery saver tests.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamenix.apkdownload.apkconvert.Activities.DeviceInfoActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;
import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.booster.BoosterFragment;
import config.AdUnitIds;
import app.booster.StorageFragment;

@RunWith(RobolectricTestRunner.class)
public class BoosterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static View boosterTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_booster);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /**
     * Sets the write-settings app-op for this app's uid and package; a denial uses MODE_ERRORED.
     */
    static void allowWriteSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** A storage volume, with all-files access granted as the user would in settings. */
    private void grantAllFilesAccess() {
        // A new directory name on each call keeps tests from seeing each other's files.
        File external = ShadowEnvironment.addExternalDir("sdcard" + System.nanoTime());
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void runArc() {
        // Advances main-looper time by six seconds so the clean arc finishes and its results are
        // written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void boosterTabShowsACleanDoneMinutesAgo() {
        // commit writes synchronously, so the stored time is in place before the tab reads it; a
        // clean done just now shows as done.
        app.getSharedPreferences("my_prefs", 0).edit().putLong("last_clean_time", System.currentTimeMillis()).commit();
        View tab = boosterTab(Robolectric.setupActivity(HomeActivity.class));
        assertEquals("cleaned", text(tab, R.id.cleaned));
        assertEquals("100%", text(tab, R.id.status));
    }

    @Test
    public void cleanRunsTheArcStoresTheTimeAndSchedulesTheBoosterAlarm() throws Exception {
        View tab = boosterTab(Robolectric.setupActivity(HomeActivity.class));
        long before = System.currentTimeMillis();
        tab.findViewById(R.id.clean_button).performClick();
        runArc();
        assertEquals("cleaned", text(tab, R.id.cleaned));
        assertEquals("100%", text(tab, R.id.status));
        // The clean stores the time it ran, which cannot be earlier than the moment taken before
        // the click.
        assertTrue(app.getSharedPreferences("my_prefs", 0).getLong("last_clean_time", 0) >= before);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The next booster alarm is set at least 100000 ms (100 seconds) after the clean, and its
        // PendingIntent targets PhoneBoosterReceiver.
        assertTrue(alarm.getTriggerAtMs() >= before + 100000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PhoneBoosterReceiver.class.getName(), fired.getComponent().getClassName());
        // Firing the alarm by hand runs the receiver, which stores booster "1" in app_prefs.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("app_prefs", 0).getString("booster", null));

        // A second clean right after the first does not run again and shows a toast instead.
        tab.findViewById(R.id.clean_button).performClick();
        assertEquals("Phone is already Optimized", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boosterScreensRegisterTheirBatteryReceiversOnlyWhileResumed() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        boosterTab(home.get());
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Counts the registered battery receivers while resumed. A pause and resume must leave the
        // same count, so the receivers are removed on pause and added back on resume without
        // stacking.
        int resumed = shadowOf(app).getReceiversForIntent(battery).size();
        home.pause().resume();
        assertEquals(resumed, shadowOf(app).getReceiversForIntent(battery).size());

        // The header view with id main opens the booster screen in the container, and the same
        // check repeats for that screen.
        home.get().findViewById(R.id.main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        resumed = shadowOf(app).getReceiversForIntent(battery).size();
        home.pause().resume();
        assertEquals(resumed, shadowOf(app).getReceiversForIntent(battery).size());
    }

    @Test
    public void boosterTilesOpenTheirScreens() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        View tab = boosterTab(home);
        // Tiles and the screens they open are paired by index.
        int[] tiles = {R.id.accountrty_layout, R.id.app_data_layout, R.id.info_layout, R.id.storage_layout, R.id.tools_layout};
        Class<?>[] screens = {AppUage.class, LoadDataActivity.class, DeviceInfoActivity.class, Storage_Activity.class, JunkCleanerActivities.class};
        for (int i = 0; i < tiles.length; i++) {
            tab.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The battery tile opens the system power-usage summary rather than an app screen.
        tab.findViewById(R.id.battery_layout).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(home).getNextStartedActivity().getAction());

        // The charging tile depends on write-settings access: when denied it opens the system page
        // that grants it, and when allowed it opens the battery saver hub.
        allowWriteSettings(false);
        tab.findViewById(R.id.charging_layout).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        allowWriteSettings(true);
        tab.findViewById(R.id.charging_layout).performClick();
        assertEquals(BatterySaverActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesGoOnThroughTheAdGateWhenNoAdIsFilled() {
        // Turns on every ad flag and gives the ad units an id so taps pass through the ad gate;
        // the finally block restores the flags because they are static and outlive this test.
        EntryFlowTest.setOnline(true);
        AdUnitIds.adEnabled = "true";
        AdUnitIds.adsEnabled = "true";
        AdUnitIds.interstitialEnabled = "true";
        AdUnitIds.dispatcherAdUnitId = "unit";
        AdUnitIds.dispatcherTwoAdUnitId = "unit";
        try {
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            View tab = boosterTab(home);
            // With the click count at its limit, this tap is the one that asks for an
            // interstitial; with no ad filled, the tap still opens its screen and the count
            // restarts at 0.
            AdUnitIds.storageClickCount = AdUnitIds.storageClickLimit;
            tab.findViewById(R.id.tools_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(JunkCleanerActivities.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, AdUnitIds.storageClickCount);

            grantAllFilesAccess();
            Storage_Activity storage = Robolectric.setupActivity(Storage_Activity.class);
            AdUnitIds.clickCount = AdUnitIds.clickLimit;
            // The documents tile sits in the fragment under a fixed numeric container id, and its
            // click count is also at the limit.
            storage.getSupportFragmentManager().findFragmentById(2131362182).getView().findViewById(R.id.layout_documents).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoadFilesActivity.class.getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AdUnitIds.adEnabled = "false";
            AdUnitIds.adsEnabled = "false";
            AdUnitIds.interstitialEnabled = "false";
            AdUnitIds.dispatcherAdUnitId = "";
            AdUnitIds.dispatcherTwoAdUnitId = "";
        }
    }

    @Test
    public void headerBoosterCleansThroughItsArrow() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BoosterFragment booster = (BoosterFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Opened from the header, the booster hides frame_layout, and its arrow starts the clean.
        assertEquals(View.GONE, booster.getView().findViewById(R.id.frame_layout).getVisibility());
        booster.getView().findViewById(R.id.imageArrow).performClick();
        runArc();
        assertEquals("100%", booster.statusText.getText().toString());
    }

    @Test
    public void storageScreenTotalsDocumentsAndItsTilesOpenTheirLists() throws IOException {
        grantAllFilesAccess();
        // A 3000-byte PDF is the only document on the new volume.
        File pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(new byte[3000]);
        }
        Storage_Activity storage = Robolectric.setupActivity(Storage_Activity.class);
        Fragment fragment = storage.getSupportFragmentManager().findFragmentById(2131362182);
        View root = fragment.getView();
        // The total shows used and total size separated by a slash.
        assertTrue(text(root, R.id.txt_total_size).contains("/"));
        // The document scan runs in the background, so the text stays empty until it ends.
        ApkListTest.waitFor(() -> text(root, R.id.textDocument).length() > 0);
        // Document sizes use 1024-byte kilobytes: 3000 / 1024 = 2.9297, shown as 2.93 KB.
        assertEquals("2.93 KB", text(root, R.id.textDocument));

        int[] tiles = {R.id.layout_audio, R.id.layout_video, R.id.layout_image, R.id.layout_documents};
        Class<?>[] screens = {LoadSongActivity.class, VideoActivity.class, ImageActivity.class, LoadFilesActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            root.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void deviceInfoShowsFourTabsAndTheFiguresOnTheDashboard() {
        long gb = 1L << 30;
        // Registers 61 GB in 4096-byte blocks with 16 GB free and available, so 45 GB count as
        // used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (61 * gb / 4096), (int) (16 * gb / 4096), (int) (16 * gb / 4096));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB of RAM with 1 GB available is 3 / 4 = 75 percent used.
        memory.totalMem = 4 * gb;
        memory.availMem = gb;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A charge counter of 1600000 µAh at 40 percent scales to 1600000 / 0.40 = 4000000 µAh,
        // shown as 4000mAh capacity.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1600000);
        // Battery temperature comes in tenths of a degree, so 310 is shown as 31°C.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310);
        app.sendStickyBroadcast(battery);
        ActivityController<DeviceInfoActivity> screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup();
        DeviceInfoActivity info = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = info.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Display", pager.getAdapter().getPageTitle(3));
        // The first pager page is the dashboard fragment.
        StorageFragment dashboard = (StorageFragment) ((app.ui2.TabPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("40%\n Used", text(dashboard.getView(), R.id.textPercentagebattery));
        assertEquals("31°C", text(dashboard.getView(), R.id.temperature));
        assertEquals("4000mAh", text(dashboard.getView(), R.id.capacity));
        assertEquals("45 GB/61 GB", text(dashboard.getView(), R.id.total));
        // 45 / 61 = 0.7377 and the fraction is dropped, giving 73%.
        assertEquals("73%\n Used", text(dashboard.getView(), R.id.utilizationTextStorage));
        assertEquals("75%\n Used", text(dashboard.getView(), R.id.utilizationTextRam));

        info.findViewById(R.id.ivBack).performClick();
        assertTrue(info.isFinishing());
        // Destroying the screen must remove the dashboard's battery receiver so it no longer gets
        // battery broadcasts.
        screen.destroy();
        assertFalse(shadowOf(app).getReceiversForIntent(battery).contains(dashboard.getBatteryReceiver()));
    }
}
