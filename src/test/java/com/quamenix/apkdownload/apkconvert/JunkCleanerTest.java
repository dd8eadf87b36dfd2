/*
 * Tests the junk cleaner screen and the scanning screen it opens. JunkCleanerActivities adds up
 * file sizes by kind (cache, APK, residual) and shows them in whole megabytes; cleaning starts
 * Sacnning_Junk with the total as a string extra, shows the cleaned state, stores "0" under "junk"
 * in cleaner_prefs and schedules an alarm whose receiver stores "1". Sacnning_Junk lists installed
 * apps and then, after delays on the main looper, reports the cleared size and finishes. The tests
 * step through those delays with idleFor on Robolectric's paused looper.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import model.AppEntry;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The id must belong to a TextView or the cast fails.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * megabytes << 20 multiplies by 1,048,576, so 3 writes 3,145,728 zero bytes; mkdirs lets
     * callers name folders that do not exist yet.
     */
    private static void junkFile(File folder, String name, int megabytes) throws IOException {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(new byte[megabytes << 20]);
        }
    }

    @Test
    public void showsTheSizesOfTheJunkItFinds() throws IOException {
        // Worked sizes: cache dir 3 MB gives cache 3; old.apk 2 MB plus games/game.apk 1 MB gives
        // APK 3, so APKs in subfolders count; external cache 1 MB gives residual 1; the total 7 =
        // 3 + 3 + 1 leaves notes.txt uncounted.
        junkFile(app.getCacheDir(), "thumbs.bin", 3);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        junkFile(downloads, "old.apk", 2);
        junkFile(new File(downloads, "games"), "game.apk", 1);
        junkFile(downloads, "notes.txt", 1);
        junkFile(app.getExternalCacheDir(), "log.bin", 1);
        JunkCleanerActivities junk = Robolectric.setupActivity(JunkCleanerActivities.class);
        assertEquals("3 MB", text(junk, R.id.junk_cache_size));
        assertEquals("3 MB", text(junk, R.id.junk_apk_size));
        assertEquals("1 MB", text(junk, R.id.junk_residual_size));
        assertEquals("7 MB", text(junk, R.id.junk_size));
    }

    @Test
    public void cleanScansThenMarksCleanedUntilTheAlarm() throws Exception {
        JunkCleanerActivities junk = Robolectric.setupActivity(JunkCleanerActivities.class);
        long before = System.currentTimeMillis();
        junk.findViewById(R.id.junk_clean).performClick();
        Intent scan = shadowOf(junk).getNextStartedActivity();
        assertEquals(Sacnning_Junk.class.getName(), scan.getComponent().getClassName());
        // The extra is junkSize turned into a string, which the scan screen shows at the end.
        assertEquals("" + junk.junkSize, scan.getStringExtra("junk"));

        // Two seconds of looper time let the screen switch to its cleaned state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Cleaned", text(junk, R.id.junk_status));
        assertEquals("CRYSTAL CLEAR", text(junk, R.id.junk_result));
        assertEquals("0 MB", text(junk, R.id.junk_size));
        assertEquals("0", app.getSharedPreferences("cleaner_prefs", 0).getString("junk", null));
        // While cleaned, a second tap only shows a toast and starts no scan.
        junk.findViewById(R.id.junk_clean).performClick();
        assertEquals("No Junk Files , Already Cleaned", ShadowToast.getTextOfLatestToast());
        // A new instance reads the "0" in cleaner_prefs and opens already cleaned, with sizes at
        // zero.
        JunkCleanerActivities reopened = Robolectric.setupActivity(JunkCleanerActivities.class);
        assertEquals("CRYSTAL CLEAR", text(reopened, R.id.junk_result));
        assertEquals("0 MB", text(reopened, R.id.junk_apk_size));

        // The alarm is set at least 600000 ms (10 minutes) after the click; sending its
        // PendingIntent directly runs the receiver, which ends the cleaned state by storing "1".
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 600000);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("cleaner_prefs", 0).getString("junk", null));
        junk.findViewById(R.id.junk_back).performClick();
        assertTrue(junk.isFinishing());
    }

    @Test
    public void scanListsInstalledAppsThenReportsTheClearedSizeAndFinishes() {
        // A fake installed package with a label and data directory, which the scan turns into one
        // list entry.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Game";
        info.applicationInfo.dataDir = "/data/data/com.example.game";
        shadowOf(app.getPackageManager()).installPackage(info);

        // The extra "42" is the size the scan reports once it completes.
        Sacnning_Junk scan = Robolectric.buildActivity(Sacnning_Junk.class, new Intent().putExtra("junk", "42")).setup().get();
        // 1.1 seconds of looper time is enough for the listing step to fill items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, scan.items.size());
        AppEntry first = (AppEntry) scan.items.get(0);
        // Entries take their label and data directory from the package's ApplicationInfo.
        assertTrue(first.label != null && first.dataDir != null);
        // Views here are found by literal resource ids.
        RecyclerView list = scan.findViewById(2131362440);
        assertEquals(1, list.getAdapter().getItemCount());

        // After 7 more seconds the status shows the size from the extra in a literal colour, yet
        // the screen stays open; 2 seconds more and it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals("Cleared 42 MB", text(scan, 2131362457));
        assertEquals(ContextCompat.getColor(scan, 2131100466), ((TextView) scan.findViewById(2131362457)).getCurrentTextColor());
        assertFalse(scan.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void leavingTheScanStopsItsSteps() {
        ActivityController<Sacnning_Junk> scan = Robolectric.buildActivity(Sacnning_Junk.class, new Intent().putExtra("junk", "42")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After the listing step the test clicks one view and records the status text.
        scan.get().findViewById(2131361814).performClick();
        String status = text(scan.get(), 2131362457);
        // Destroying the activity must cancel its pending steps: ten more seconds of looper time
        // leave the status text as it was.
        scan.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(status, text(scan.get(), 2131362457));
    }
}
