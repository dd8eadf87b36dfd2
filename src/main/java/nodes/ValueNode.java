package nodes;

import android.app.Activity;

import ads.appopen.AppOpenAdDispatcher;
import app.ui.dispatch.ActionHandler;

/** The splash screen's interstitial: shown through the dispatcher, then the handler goes on. */
public final class ValueNode {
    /**
     * Static, so one instance is shared across the app.
     */
    public static ValueNode instance;
    public final int kind;
    public final int slot;

    public ValueNode(int kind, int slot) {
        this.kind = kind;
        this.slot = slot;
    }

    /**
     * Hands the activity and handler to the dispatcher singleton, which goes on through the
     * handler.
     */
    public void showAd(Activity activity, ActionHandler handler) {
        AppOpenAdDispatcher.getInstance().requestAd(activity, handler);
    }
}
