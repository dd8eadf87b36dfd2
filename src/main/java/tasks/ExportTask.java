/*
 * Runs the app export on its own thread. Each app's source APK is copied in order, and a failing
 * app is recorded as text instead of stopping the loop. Progress and the final steps are posted to
 * the main handler, since views are only touched there. callback must be set before start, because
 * run reads it at once.
 */
package tasks;

import android.app.Activity;

import com.bumptech.glide.CallbackHolder;
import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.packages.AppActions;
import app.packages.AppEntry;
import app.packages.PathCallback;
import dialogs.AppProgressDialog;

/**
 * Copies the base APK of each app to the save path under AppActions.buildOutputPath, showing the
 * progress in the dialog (callback.q). Then it shares the files when callback.p is set and tells
 * callback.r the errors, or "" when all went well.
 */
public final class ExportTask extends CancelableTask {
    public final Activity activity;
    public final List items;
    public CallbackHolder callback;

    public ExportTask(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        AppProgressDialog dialog = (AppProgressDialog) callback.q;
        StringBuilder errors = new StringBuilder();
        ArrayList<String> outputs = new ArrayList<>();
        // Setting cancelled stops before the next app. Files already copied stay, and the final
        // step still runs.
        for (int i = 0; i < items.size() && !cancelled; i++) {
            AppEntry entry = (AppEntry) items.get(i);
            File output = new File(AppActions.buildOutputPath(activity, entry, "apk"));
            try {
                copy(new File(entry.packageInfo.applicationInfo.sourceDir), output);
                outputs.add(output.getPath());
            } catch (IOException e) {
                // One line per failed app, label then message; the remaining apps still run.
                errors.append(entry.label).append(": ").append(e.getMessage()).append('\n');
            }
            // Captured as a final local so the posted lambda shows this app's count, not a later
            // value of i.
            int done = i + 1;
            AppActions.mainHandler.post(() -> {
                dialog.progressBar.setMax(items.size());
                dialog.progressBar.setProgress(done);
                dialog.countText.setText(done + "/" + items.size());
                // Integer division gives the percent, so 2 of 3 done shows 66%.
                dialog.percentText.setText(done * 100 / items.size() + "%");
            });
        }
        AppActions.mainHandler.post(() -> {
            dialog.dismiss();
            // Sharing is skipped when nothing was copied, even if sharing was requested.
            if (callback.p && !outputs.isEmpty()) {
                AppActions.shareFiles(activity, outputs, activity.getString(R.string.save_path_info));
            }
            // An empty string means no app failed.
            if (callback.r != null) {
                ((PathCallback) callback.r).onPathReady(errors.toString());
            }
        });
    }

    private static void copy(File source, File target) throws IOException {
        File folder = target.getParentFile();
        // A missing folder is created; if mkdirs returns false, this app fails with an
        // IOException.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't create " + folder);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            // Copies in 64 KiB chunks until read reports the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
