/*
 * Robolectric tests for the installed-app list screen and the screens it opens. Before each test,
 * two fake packages are installed into the shadow package manager, each with a generated base.apk
 * in a temporary folder, and the export folder is emptied. Most tests start HomeActivity and wait
 * through loadedList until the list fragment has an adapter and laid-out rows. They then find a
 * row by its package-name text with row, click it, and assert on views, started intents, toasts,
 * preferences or files. waitFor is shared with other test classes and drives the main looper while
 * it polls.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;
import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_FolderActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui.AppListAdapter;
import app.ui.PermissionsListener;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import org.robolectric.shadows.ShadowAlertDialog;
import app.ui.AppListFragment;
import config.Defaults;

@RunWith(RobolectricTestRunner.class)
public class ApkListTest {
    /**
     * A fresh folder per test; install puts each fake APK under a subfolder named after its
     * package, so share URIs end in package/base.apk.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Export target taken from Defaults.savePath; it is emptied before each test so file
     * assertions see only files that test made.
     */
    private File saveDir;

    @Before
    public void installTwoApps() throws IOException {
        // Two apps give the selection, export and share tests a multi-item case; sizes of 2048 and
        // 3000 bytes make the rows differ.
        install("com.example.notes", "Notes", 2048);
        install("com.example.maps", "Maps", 3000);
        saveDir = new File(Defaults.savePath);
        saveDir.mkdirs();
        // Removes files left by earlier tests, which share this folder;
        // folderListsExportedApksAndDeletesOne expects exactly one file there.
        for (File old : saveDir.listFiles()) {
            old.delete();
        }
    }

    private void install(String packageName, String label, int size) throws IOException {
        File apk = new File(temp.newFolder(packageName), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // write(int) keeps only the low 8 bits, so the content repeats in a pattern shifted by
            // the label length; the file is exactly size bytes long, which the size column then
            // shows.
            for (int i = 0; i < size; i++) {
                out.write(i * 31 + label.length());
            }
        }
        // versionCode 12 ends up in the exported file name, e.g. com.example.notes-12.apk.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.2";
        info.versionCode = 12;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // nonLocalizedLabel gives the app a label without needing a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        // A single ActivityInfo, so the details test expects an activity count of 1.
        ActivityInfo main = new ActivityInfo();
        main.packageName = info.packageName;
        main.name = packageName + ".MainActivity";
        main.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[]{main};
        info.requestedPermissions = new String[]{Manifest.permission.INTERNET};
        // Registers the package so package-manager lookups, such as getApplicationInfo in the
        // export test, return it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Polls done for up to 10 seconds of wall-clock time. Each round sleeps 20 ms and then runs
     * every task queued on the main looper, so results that background work posts to the UI thread
     * get delivered. It throws AssertionError on timeout.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AppListFragment loadedList(HomeActivity home) {
        AppListFragment fragment = (AppListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The list is filled asynchronously, and the adapter is only set once loading ends.
        waitFor(() -> fragment.recyclerView.getAdapter() != null);
        // Measuring and laying out at 1080x1920 makes RecyclerView bind its visible rows; without
        // it getChildCount is 0 and row finds nothing. Calling loadedList again after a click lays
        // out the changed rows once more.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        return fragment;
    }

    /**
     * Searches only the rows that are currently laid out, matching on the package-name text view,
     * and fails the test if no row shows that package.
     */
    private static View row(AppListFragment fragment, String packageName) {
        RecyclerView list = fragment.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView pkg = row.findViewById(R.id.apk_package_name);
            // Rows without the package view are skipped; contentEquals compares directly against
            // the CharSequence.
            if (pkg != null && packageName.contentEquals(pkg.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + packageName);
    }

    @Test
    public void loadsInstalledAppsIntoRowsAndReloadsOnPull() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        View row = row(fragment, "com.example.notes");
        // The label appears in the apk_version view, and 2048 bytes are shown in decimal
        // kilobytes: 2048 / 1000 = 2.048, rounded to 2.05 kB.
        assertEquals("Notes", ((TextView) row.findViewById(R.id.apk_version)).getText().toString());
        assertEquals("2.05 kB", ((TextView) row.findViewById(R.id.apk_size)).getText().toString());
        // Finished loading must have cleared the refresh spinner.
        assertFalse(fragment.swipeRefresh.isRefreshing());

        RecyclerView.Adapter first = fragment.recyclerView.getAdapter();
        // The listener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a pull gesture would call it.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(fragment.swipeRefresh, "mListener");
        refresh.onRefresh();
        // A reload is detected as a new adapter instance replacing the first one.
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter() != first);
    }

    @Test
    public void deniedStorageOffersTheAppSettings() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        // The report is built through reflection and given one denied storage permission; the
        // false argument marks it as not permanently denied.
        MultiplePermissionsReport report = ReflectionHelpers.callConstructor(MultiplePermissionsReport.class);
        ReflectionHelpers.callInstanceMethod(report, "addDeniedPermissionResponse", ReflectionHelpers.ClassParameter.from(
                PermissionDeniedResponse.class, PermissionDeniedResponse.from(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)));
        // Hands the report straight to the fragment's listener, skipping a real permission
        // request.
        new PermissionsListener(fragment).onPermissionsChecked(report);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
        // The positive button must open this app's system details page, addressed by a package:
        // URI.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void tappingARowOpensItsDetails() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Outside selection mode, a plain click opens the details screen for the row's package.
        row(loadedList(home), "com.example.notes").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(XAPK_AppDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.notes", next.getStringExtra("package_name"));
    }

    @Test
    public void longPressSelectsAndTheCountFollows() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        // A long press turns on selection mode with that row selected and shows the selection
        // card.
        row(fragment, "com.example.notes").performLongClick();
        AppListAdapter adapter = (AppListAdapter) fragment.recyclerView.getAdapter();
        assertTrue(adapter.selectionMode);
        assertEquals(View.VISIBLE, fragment.placeholderCard.getVisibility());
        TextView count = fragment.rootView.findViewById(R.id.selected_bytes);
        // The count text is the selected number followed by a slash and further text, so only the
        // prefix is checked.
        assertTrue(count.getText().toString().startsWith("1 selected/"));

        fragment.rootView.findViewById(R.id.deselect_all).performClick();
        // With nothing selected, the share button is disabled.
        assertTrue(count.getText().toString().startsWith("0 selected/"));
        assertFalse(fragment.shareButton.isEnabled());
        fragment.rootView.findViewById(R.id.select_all).performClick();
        // select_all selects every item, so the part before the slash must equal the adapter's
        // item count.
        assertEquals(adapter.getItemCount() + " selected", count.getText().toString().split("/")[0]);
    }

    @Test
    public void exportCopiesTheSelectedApksToTheSaveFolder() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        // Once selection mode is on, a plain click on the second row adds it to the selection
        // instead of opening details; the list is laid out again first because the selection
        // changed the rows.
        row(fragment, "com.example.notes").performLongClick();
        row(loadedList(home), "com.example.maps").performClick();
        // The deleteButton click starts copying every selected APK and ends with a toast, so the
        // toast serves as the completion signal.
        fragment.deleteButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        for (String pkg : new String[]{"com.example.notes", "com.example.maps"}) {
            File source = new File(app.getPackageManager().getApplicationInfo(pkg, 0).sourceDir);
            // Each copy must be byte-identical to the installed base.apk and be named
            // package-versionCode.apk.
            assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(saveDir, pkg + "-12.apk").toPath()));
        }
        assertEquals("Saved to " + saveDir.getPath(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Selects the given packages (a long press on the first, plain clicks on the rest), taps share
     * and returns the intent wrapped inside the chooser. The wrapped intent must grant read access
     * to its content URIs so the receiving app can open them.
     */
    private Intent shareFrom(HomeActivity home, String... packages) {
        AppListFragment fragment = loadedList(home);
        row(fragment, packages[0]).performLongClick();
        for (int i = 1; i < packages.length; i++) {
            row(loadedList(home), packages[i]).performClick();
        }
        fragment.shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    /**
     * A shared URI must come from the app's file provider rather than a file path, and its path
     * must end with the APK's folder and file name.
     */
    private static void assertProviderUri(Uri uri, String fileName) {
        assertEquals("content", uri.getScheme());
        assertEquals("com.quamenix.apkdownload.apkconvert.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith(fileName));
    }

    @Test
    public void shareSendsTheSelectedApksThroughTheFileProvider() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // One selected APK is sent as ACTION_SEND with a single stream extra.
        Intent one = shareFrom(home, "com.example.notes");
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertProviderUri(one.getParcelableExtra(Intent.EXTRA_STREAM), "com.example.notes/base.apk");

        // Two selected APKs are sent as ACTION_SEND_MULTIPLE with a list of two streams.
        Intent two = shareFrom(home, "com.example.notes", "com.example.maps");
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.getAction());
        ArrayList<Uri> uris = two.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertProviderUri(uris.get(0), "com.example.notes/base.apk");
        assertProviderUri(uris.get(1), "com.example.maps/base.apk");
    }

    @Test
    public void viewModeFlipsThePreferenceAndTheRows() {
        Splash_Activity.firstLaunch = false;
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        // One click on the toggle stores mode 1 in the settings preferences, sets the fragment's
        // viewMode to 10 and swaps the toggle's background to a fixed drawable.
        fragment.rootView.findViewById(R.id.main_view_mode_layout).performClick();
        assertEquals(1, app.getSharedPreferences("settings", 0).getInt("main_view_mode", 0));
        assertEquals(10, fragment.viewMode);
        assertEquals(0x7f08018b, shadowOf(fragment.rootView.findViewById(R.id.main_view_mode).getBackground()).getCreatedFromResId());
        // A new layout pass must also show the adapter using view type 1.
        AppListFragment reloaded = loadedList(home);
        assertEquals(1, ((AppListAdapter) reloaded.recyclerView.getAdapter()).viewType);
    }

    @Test
    public void detailsListTheAppsPermissionsAndActivities() {
        // The details screen receives the package through the package_name extra, the same extra
        // the row click passes.
        XAPK_AppDetailActivity detail = Robolectric.buildActivity(XAPK_AppDetailActivity.class,
                new Intent().putExtra("package_name", "com.example.notes")).setup().get();
        // Activities are collected asynchronously; the count reaches 1 from the single
        // ActivityInfo set in install.
        waitFor(() -> detail.activitiesCount == 1);
        assertEquals("Activities(1 items)", ((TextView) detail.findViewById(R.id.list_activities_section_title)).getText().toString());
        assertEquals(1, detail.extrasCount);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.retrieve_data_layout).getVisibility());
        assertFalse(detail.dataButton.isEnabled());
        // Clicking an activity entry copies its full class name to the clipboard.
        detail.activitiesLayout.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("com.example.notes.MainActivity", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void headerIconsOpenTheFolderAndTheAppManager() throws IOException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AppListFragment fragment = loadedList(home);
        // The header icon with id settings opens the exported-files folder, and the one with id
        // powerbooster opens the app manager.
        fragment.rootView.findViewById(R.id.settings).performClick();
        assertEquals(XAPK_FolderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        fragment.rootView.findViewById(R.id.powerbooster).performClick();
        assertEquals(AppManagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderListsExportedApksAndDeletesOne() throws IOException {
        // An empty file is enough because the folder screen lists by file name; setup emptied the
        // folder, so it holds only this file.
        File exported = new File(saveDir, "com.example.notes-12.apk");
        assertTrue(exported.createNewFile());
        XAPK_FolderActivity folder = Robolectric.setupActivity(XAPK_FolderActivity.class);
        RecyclerView list = folder.findViewById(R.id.folder_list);
        // Laid out at phone size so the row view exists for the lookups below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("com.example.notes-12.apk", ((TextView) list.getChildAt(0).findViewById(R.id.nameView)).getText().toString());
        // The row's delete button removes both the file on disk and the row from the adapter.
        list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
        assertFalse(exported.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
