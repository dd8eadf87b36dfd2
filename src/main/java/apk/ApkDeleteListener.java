/*
 * A click handler tied to one file of a FileAdapter row; the list changes only when deleting the
 * file succeeds.
 */
package apk;

import android.view.View;

import java.io.File;

import app.ui2.FileAdapter;

/** Deletes an exported APK file and drops its row. */
public final class ApkDeleteListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final File file;
    public final int position;

    public ApkDeleteListener(FileAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (file.delete()) {
            // The index is looked up by the file, not taken from the stored position, so it
            // matches the list as it stands at click time.
            int index = adapter.items.indexOf(file);
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
}
