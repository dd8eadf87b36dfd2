/*
 * Handles the AppUpdateInfo from a Play update check, using the type, activity and request code
 * kept in InAppUpdateHelper. In mode 0 it starts the update flow, whose result returns to that
 * activity under the request code. Any other mode completes an update that has already downloaded.
 */
package helpers;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Mode 0: an available update of the allowed type starts the update flow. Mode 1: an update
 * already downloaded is installed.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateHelper helper;
    public final int mode;

    public UpdateInfoListener(InAppUpdateHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        AppUpdateManager manager = helper.appUpdateManager;
        if (mode == 0) {
            // Both checks must pass, because an update can be available while the chosen update
            // type is not allowed for it.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(helper.updateType)) {
                try {
                    manager.startUpdateFlowForResult(info, helper.updateType, helper.activity, helper.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged, so no flow starts and no result comes back.
                    e.printStackTrace();
                }
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            manager.completeUpdate();
        }
    }
}
