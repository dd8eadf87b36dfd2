/*
 * Watches in-app update install states for the manager held by InAppUpdateHelper. When a download
 * finishes, it calls completeUpdate to install the update and restart the app. Once the state
 * reports installed, it unregisters itself, and it ignores every other state.
 */
package helpers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** A downloaded update is installed; once installed the listener goes away. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateHelper helper;

    public InstallStateListener(InAppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        AppUpdateManager manager = helper.appUpdateManager;
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            manager.completeUpdate();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            manager.unregisterListener(this);
        }
    }
}
