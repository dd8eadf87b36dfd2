package app.ui.dispatch;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.List;

import app.detail.ui.FileSizeUpdater;
import app.manage.InstalledAppAdapter;
import app.manage.JunkTaskRunnable;
import app.packages.AppActions;
import app.packages.AppEntry;
import app.packages.PackageLoader;
import app.ui2.FileAdapter;
import app.ui2.SongAdapter;
import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import dialogs.AppListDialog;
import files.FileUtils;
import model.InstalledAppItem;

/**
 * Small jobs of the app's screens, picked by kind; q is the object the job works on.
 * 0/1: the data and obb folder sizes of the app shown by the detail screen (0) or the export
 * dialog (1), handed to FileSizeUpdater on the main thread. 22: the package loader finished.
 * 23: the song player's progress. 26/28/29: the app data, documents and audio screens load their
 * lists (26 and 28 off the main thread) and show them.
 */
public final class ScreenJob implements Runnable {
    public final Object q;
    public final int kind;

    public ScreenJob(Object q, int kind) {
        this.q = q;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1: {
                // Kind 0 needs an XAPK_AppDetailActivity; kind 1 needs an AppListDialog whose item
                // is a non-empty list of AppEntry, and only the first entry is measured.
                String packageName = kind == 0
                        ? ((XAPK_AppDetailActivity) q).appDetails.packageInfo.packageName
                        : ((AppEntry) ((List) ((AppListDialog) q).item).get(0)).packageInfo.packageName;
                // Example: for package p the sizes are of Android/data/p and Android/obb/p under
                // external storage.
                File android = new File(Environment.getExternalStorageDirectory(), "Android");
                long data = FileUtils.sizeOf(new File(new File(android, "data"), packageName));
                long obb = FileUtils.sizeOf(new File(new File(android, "obb"), packageName));
                // Sizes are computed on the calling thread and only the result goes to the main
                // handler, where views may be touched; kind tells FileSizeUpdater which screen to
                // update.
                AppActions.mainHandler.post(new FileSizeUpdater(this, data, obb, kind));
                return;
            }
            case 22: {
                PackageLoader loader = (PackageLoader) q;
                // With no listener the loaded list is dropped.
                if (loader.listener != null) {
                    loader.listener.onLoaded(AppActions.sharedAppList);
                }
                return;
            }
            case 23:
                ((SongAdapter) q).updateProgress();
                return;
            case 26: {
                LoadDataActivity activity = (LoadDataActivity) q;
                List<InstalledAppItem> apps = activity.loadUserApps();
                // loadUserApps runs on the calling thread; only the view changes go to the UI
                // thread.
                activity.runOnUiThread(() -> {
                    activity.loadingView.setVisibility(View.GONE);
                    activity.recyclerView.setAdapter(new InstalledAppAdapter(apps));
                });
                return;
            }
            case 28: {
                LoadFilesActivity activity = (LoadFilesActivity) q;
                activity.scanDirectory(activity.storagePath);
                activity.runOnUiThread(() -> {
                    activity.progressDialog.dismiss();
                    // The adapter reads fileItems as scanDirectory left them, so the scan must
                    // finish first.
                    activity.recyclerView.setAdapter(new FileAdapter(activity.fileItems, activity, 1));
                });
                return;
            }
            case 29: {
                // Unlike 26 and 28 this touches views directly, so it must itself run on the main
                // thread.
                LoadSongActivity activity = (LoadSongActivity) ((JunkTaskRunnable) q).data;
                activity.progressDialog.dismiss();
                activity.recyclerView.setAdapter(new SongAdapter(activity, activity.songs));
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
