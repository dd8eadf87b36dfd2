/*
 * Dexter multi-permission callback for AppListFragment. Rationale prompts are skipped by
 * continuing the request at once. When the final report shows any permission denied, it opens a
 * "Need Permissions" dialog. That dialog's positive button goes through OpenSettingsListener with
 * code 2, and its negative button only cancels. When every permission is granted, nothing happens
 * here.
 */
package app.ui;

import android.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final AppListFragment fragment;

    public PermissionsListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Continuing the request without showing a rationale asks the system again right away.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (!multiplePermissionsReport.areAllPermissionsGranted()) {
            int mode = AppListFragment.INITIAL_MODE;
            final AppListFragment fragment = this.fragment;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsListener(fragment, 2));
            builder.setNegativeButton("Cancel", new DialogCancelListener());
            builder.show();
        }
    }
}
