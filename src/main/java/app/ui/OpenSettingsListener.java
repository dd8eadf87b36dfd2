/*
 * Handles the permission dialog's settings button: it closes the dialog and starts the system app
 * details screen for this app.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** "GOTO SETTINGS" of the permission dialog: opens this app's settings page. */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final AppListFragment fragment;
    public final int kind;

    public OpenSettingsListener(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The URI takes the form package:<name>, built from the fragment's own package name, which
        // the app details screen reads to pick the app.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
