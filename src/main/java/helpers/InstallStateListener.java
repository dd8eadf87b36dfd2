package helpers;

import com.facebook.g_2;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** A downloaded update is installed; once installed the listener goes away. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final g_2 helper;

    public InstallStateListener(g_2 helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        AppUpdateManager manager = (AppUpdateManager) helper.d;
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            manager.completeUpdate();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            manager.unregisterListener(this);
        }
    }
}
