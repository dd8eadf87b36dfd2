/*
 * Builds a view intent for one APK file through the adapter's context and starts it.
 */
package apk;

import android.content.Intent;
import android.view.View;

import java.io.File;

import app.packages.AppActions;
import app.ui2.FileAdapter;

/** Opens an exported APK file with the package installer. */
public final class ApkOpenListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final File file;

    public ApkOpenListener(FileAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is passed as a content URI from AppActions.providerUri, with the APK MIME type.
        intent.setDataAndType(AppActions.providerUri(adapter.context, file), "application/vnd.android.package-archive");
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.context.startActivity(intent);
    }
}
