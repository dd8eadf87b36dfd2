/*
 * Plain holder with no logic: a shared static instance, a context, an action handler and a load
 * callback.
 */
package ads.appopen;

import android.content.Context;

import app.ui.dispatch.ActionHandler;

public final class AppOpenAdState {

    public static AppOpenAdState instance;
    public Context context;

    public AppOpenAdState() {}

    public ActionHandler callback;
    public AppOpenLoadCallback loadCallback;
}
