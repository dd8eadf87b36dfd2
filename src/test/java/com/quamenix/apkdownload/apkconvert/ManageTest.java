/*
 * Exercises the management screens (app manager, app usage, app data, and image, video, song and
 * document lists) against a faked device. Before each test an app-usage provider and a fake
 * MediaStore provider are registered, a new external storage root is set, and one package whose
 * 4096-byte APK sits on that storage is installed. TestMediaStore answers queries by listing the
 * storage folder named in the query URI, so files the tests write show up as media rows.
 * Background loads are awaited with ApkListTest.waitFor, and RecyclerViews are laid out by hand so
 * their rows exist to read and click.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.os.Bundle;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.Bot_Box.provider.AppUsageProvider;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;
import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import appcore.AppContext;
import usage.UsageStore;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A per-test storage root; the nanoTime suffix gives each test its own folder, so earlier
     * tests' files are not listed.
     */
    private File external;

    /** The device's media store: files the test lists under images, video and audio. */
    public static class TestMediaStore extends ContentProvider {
        /**
         * One slot holding the cursor from the most recent query, so a test can check the caller
         * closed it; each query overwrites it.
         */
        static final MatrixCursor[] rows = new MatrixCursor[1];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection falls back to the _ID and DATA columns.
            String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            rows[0] = cursor;
            // Path segment 1 picks the folder: the images URI external/images/media gives
            // "images", so rows come from the storage root's images folder.
            File[] files = new File(Environment.getExternalStorageDirectory(), uri.getPathSegments().get(1)).listFiles();
            // listFiles returns null for a missing folder, which gives an empty cursor; sorting by
            // path fixes row order and the ids given below.
            if (files != null) Arrays.sort(files);
            for (int i = 0; files != null && i < files.length; i++) {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    // DATA gets the full path, TITLE the name, SIZE the length in bytes, and any
                    // other column (such as _ID) the 1-based position, so the second file has id
                    // 2.
                    row[c] = columns[c].equals(MediaStore.MediaColumns.DATA) ? files[i].getPath()
                            : columns[c].equals(MediaStore.MediaColumns.TITLE) ? files[i].getName()
                            : columns[c].equals(MediaStore.MediaColumns.SIZE) ? files[i].length() : i + 1;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** The system's delete request: a prompt the user answers. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The reply carries a PendingIntent under MediaStore.EXTRA_RESULT, which is how the
            // platform answers a request to delete media with a user prompt.
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent("delete.prompt"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void deviceWithAnAppAndMedia() throws IOException {
        // Registering the usage provider runs its onCreate, which is what sets AppContext and
        // UsageStore as checked in the first test.
        Robolectric.setupContentProvider(AppUsageProvider.class, "com.quamenix.apkdownload.apkconvert.appusageprovider");
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        // The new directory becomes what Environment.getExternalStorageDirectory returns for the
        // code under test and for TestMediaStore.
        external = ShadowEnvironment.addExternalDir("sdcard" + System.nanoTime());
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.versionName = "3.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        // 4096 bytes is the size later shown as "4 KB" and "4.00 Kb".
        File apk = file("apps/chat.apk", 4096);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The path is relative to the storage root; missing parent folders are created and the file
     * holds size zero bytes.
     */
    private File file(String path, int size) throws IOException {
        File file = new File(external, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * RecyclerView creates child views only during layout, so measuring and laying it out at
     * exactly 1080×1920 makes the visible rows exist as children.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Idling after the click runs any work the dialog's handler posts, such as deletion or list
     * updates.
     */
    private static void confirmYes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void usageProviderSetsTheAppContext() {
        assertSame(app, AppContext.context.getApplicationContext());
        assertNotNull(UsageStore.instance);
    }

    @Test
    public void appManagerSelectsAndUninstalls() {
        AppManagerActivity manager = Robolectric.setupActivity(AppManagerActivity.class);
        // Polls until the background load has attached its adapter.
        ApkListTest.waitFor(() -> manager.appAdapter != null);
        assertEquals(View.GONE, manager.loadingView.getVisibility());
        // With nothing selected, the action only shows a toast.
        manager.findViewById(R.id.actionLayout).performClick();
        assertEquals("No apps selected", ShadowToast.getTextOfLatestToast());

        RecyclerView list = laidOut(manager.recyclerView);
        View chat = null;
        // Other installed packages, such as this app itself, also have rows, so Chat is found by
        // its title.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Chat".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.textAppTitle)).getText())) {
                chat = list.getChildAt(i);
            }
        }
        chat.performClick();
        assertEquals(1, manager.selectedApps.size());
        assertTrue(manager.uninstallButton.isEnabled());
        // With one app selected, the action starts ACTION_DELETE for that app's package URI.
        manager.findViewById(R.id.actionLayout).performClick();
        Intent delete = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.chat", delete.getDataString());
    }

    @Test
    public void appUsageAsksForAccessThenListsAppsByForegroundTime() {
        // MODE_ERRORED denies usage access; the screen then opens the usage access settings,
        // started through the application, which is why shadowOf(app) is read.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        AppUage noAccess = Robolectric.setupActivity(AppUage.class);
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // 3725000 ms is 3600000 + 120000 + 5000, shown as "1h 2m 5s"; the removed package is not
        // installed and gets no row, and the one resume event gives "lunch :1".
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.chat").setFirstTimeStamp(now - 3600000).setLastTimeStamp(now - 60000)
                .setTotalTimeInForeground(3725000).build());
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.removed").setFirstTimeStamp(now - 3600000).setLastTimeStamp(now - 60000)
                .setTotalTimeInForeground(5000000).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.chat")
                .setTimeStamp(now - 120000).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());

        ActivityController<AppUage> screen = Robolectric.buildActivity(AppUage.class).setup();
        AppUage appUsage = screen.get();
        // Exactly one row is awaited, which shows the package that is not installed was left out.
        ApkListTest.waitFor(() -> appUsage.recyclerView.getAdapter() != null && appUsage.recyclerView.getAdapter().getItemCount() == 1);
        View row = laidOut(appUsage.recyclerView).getChildAt(0);
        assertEquals("1h 2m 5s", ((TextView) row.findViewById(R.id.appName)).getText().toString());
        // 4096 bytes divided by 1024 gives "4.00 Kb".
        assertTrue(((TextView) row.findViewById(R.id.usageTime)).getText().toString().startsWith(" lunch :1\n size :4.00 Kb"));
        // Tapping the row opens the app's details screen with its package URI.
        row.performClick();
        Intent details = shadowOf(appUsage).getNextStartedActivity();
        assertEquals("package:com.example.chat", details.getDataString());

        // Back from settings, the list is reloaded for the period the spinner shows.
        appUsage.filterSpinner.setSelection(1);
        ThreadPoolExecutor loads = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits for the thread pool to drain as well as for the empty list, so the weekly stats
        // added next cannot reach the earlier load.
        ApkListTest.waitFor(() -> loads.getActiveCount() == 0 && loads.getQueue().isEmpty() && appUsage.recyclerView.getAdapter().getItemCount() == 0);
        usage.addUsageStats(UsageStatsManager.INTERVAL_WEEKLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.chat").setFirstTimeStamp(now - 3600000).setLastTimeStamp(now - 60000)
                .setTotalTimeInForeground(3725000).build());
        // Pausing and resuming reloads the list for the selected period, which now finds the
        // weekly entry.
        screen.pause().resume();
        ApkListTest.waitFor(() -> appUsage.recyclerView.getAdapter().getItemCount() == 1);
        // An app removed before its row binds again shows no size.
        shadowOf(app.getPackageManager()).deletePackage("com.example.chat");
        // Rebinding looks the package up again; after its removal the size falls back to zero.
        appUsage.recyclerView.getAdapter().notifyItemChanged(0);
        row = laidOut(appUsage.recyclerView).getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.usageTime)).getText().toString().endsWith(" size :0.00 Kb"));
    }

    @Test
    public void appDataListsUserAppsWithVersionAndSize() {
        LoadDataActivity data = Robolectric.setupActivity(LoadDataActivity.class);
        ApkListTest.waitFor(() -> data.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, data.loadingView.getVisibility());
        RecyclerView list = laidOut(data.recyclerView);
        View row = null;
        String own = null;
        // This app's own package is listed too; its details start with its package name and a
        // newline.
        for (int i = 0; i < list.getChildCount(); i++) {
            String details = ((TextView) list.getChildAt(i).findViewById(R.id.installed_details)).getText().toString();
            if ("Chat".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.installed_name)).getText())) {
                row = list.getChildAt(i);
            } else if (details.startsWith(app.getPackageName() + "\n")) {
                own = details;
            }
        }
        // The details are the package name, a newline, then the version and the APK size, with
        // 4096 bytes shown as "4 KB".
        assertEquals("com.example.chat\n3.0 · 4 KB", ((TextView) row.findViewById(R.id.installed_details)).getText().toString());
        // Only the prefix is checked for this app because its APK size is not fixed, and the full
        // text is the failure message.
        assertTrue(own, own.startsWith(app.getPackageName() + "\n1.0 · "));
    }

    @Test
    public void imagesAreListedAndCheckedForDeletion() throws IOException {
        // The files are made before the screen is created so the query lists all three; "0.jpg"
        // sorts first.
        File gone = file("images/0.jpg", 10);
        file("images/a.jpg", 10);
        file("images/b.jpg", 10);
        ActivityController<ImageActivity> screen = Robolectric.buildActivity(ImageActivity.class).create();
        // create() alone runs the query; the stored cursor must already be closed once the screen
        // has read it.
        assertTrue(TestMediaStore.rows[0].isClosed());
        // A file deleted after the listing leaves the grid once its row is bound.
        gone.delete();
        ImageActivity images = screen.start().resume().visible().get();
        RecyclerView grid = laidOut(images.findViewById(R.id.rv_images));
        shadowOf(Looper.getMainLooper()).idle();
        // The first layout binds the rows, idling applies the removal the binding posted, and the
        // second layout shows what remains.
        assertEquals(2, laidOut(grid).getChildCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).findViewById(R.id.imageThumbnail).performClick();
        assertEquals("1 Image select to delete", ((TextView) images.findViewById(R.id.selectionLable)).getText().toString());
        assertEquals(1, images.selectedImages.size());

        // Confirming the delete clears the selection and resets the label to 0.
        images.findViewById(R.id.tv_delete).performClick();
        confirmYes();
        assertTrue(images.selectedImages.isEmpty());
        assertEquals("0 Image select to delete", ((TextView) images.findViewById(R.id.selectionLable)).getText().toString());
    }

    @Test
    public void videosAreListedAndCheckedForDeletion() throws IOException {
        file("video/clip.mp4", 10);
        VideoActivity videos = Robolectric.setupActivity(VideoActivity.class);
        RecyclerView grid = laidOut(videos.videoRecycler);
        // The list is filled without waiting, so the adapter is ready when setupActivity returns.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.videoThumbnail).performClick();
        assertEquals("1 Videos select to delete", videos.selectionText.getText().toString());
        assertTrue(videos.selectedVideos.get(0).endsWith("clip.mp4"));
    }

    @Test
    public void songsPlayInTheDialogAndCheckedOnesAreDeleted() throws IOException {
        File song = file("audio/tune.mp3", 2048);
        LoadSongActivity songs = Robolectric.setupActivity(LoadSongActivity.class);
        ApkListTest.waitFor(() -> songs.recyclerView.getAdapter() != null);
        View row = laidOut(songs.recyclerView).getChildAt(0);
        assertEquals("tune.mp3", ((TextView) row.findViewById(R.id.txt_file_name)).getText().toString());
        // Tapping a row opens a player dialog titled with the file name; it is dismissed before
        // the checkbox is used.
        row.performClick();
        assertEquals("tune.mp3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.player_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Checking a row reveals backButton; tapping it asks for confirmation, and yes deletes the
        // file and starts LoadSongActivity again.
        row.findViewById(R.id.checkBox2).performClick();
        assertEquals(View.VISIBLE, songs.backButton.getVisibility());
        songs.backButton.performClick();
        confirmYes();
        assertFalse(song.exists());
        assertEquals(LoadSongActivity.class.getName(), shadowOf(songs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void documentsAreFoundAndCheckedOnesDeleted() throws IOException {
        File doc = file("Documents/plan.pdf", 100);
        // Only plan.pdf is expected in the list, so image files are not treated as documents.
        file("Documents/photo.png", 100);
        LoadFilesActivity files = Robolectric.setupActivity(LoadFilesActivity.class);
        ApkListTest.waitFor(() -> files.recyclerView.getAdapter() != null);
        RecyclerView list = laidOut(files.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Checking the row adds its path; confirming deletion removes the file from storage.
        list.getChildAt(0).findViewById(R.id.checkBox2).performClick();
        assertEquals(1, files.selectedPaths.size());
        files.backButton.performClick();
        confirmYes();
        assertFalse(doc.exists());
    }
}
