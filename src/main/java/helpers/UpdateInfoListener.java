package helpers;

import android.app.Activity;
import android.content.IntentSender;

import com.facebook.g_2;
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
    public final g_2 helper;
    public final int mode;

    public UpdateInfoListener(g_2 helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        AppUpdateManager manager = (AppUpdateManager) helper.d;
        if (mode == 0) {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(helper.a)) {
                try {
                    manager.startUpdateFlowForResult(info, helper.a, (Activity) helper.c, helper.b);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            manager.completeUpdate();
        }
    }
}
