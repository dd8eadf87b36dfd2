package helpers;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** The home screen's in-app update state: the update type (0 flexible) and its request code. */
public final class InAppUpdateHelper {
    /**
     * Passed to both isUpdateTypeAllowed and startUpdateFlowForResult.
     */
    public int updateType;
    /**
     * Comes back with the activity result of the update flow.
     */
    public int requestCode;
    public Activity activity;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installListener;
}
