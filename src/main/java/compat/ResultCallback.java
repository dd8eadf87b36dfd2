package compat;

import java.util.ArrayList;

import app.ui.dispatch.ActionHandler;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;

/** Hands a usage list to the screen, unless the period it was loaded for is no longer chosen. */
public final class ResultCallback {
    public final ActionHandler handler;
    public final int position;

    public ResultCallback(ActionHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    /**
     * position is the spinner choice at the time the load began. If the choice has changed, the
     * result is dropped, so a slow load can't replace a newer one. handler.target must be an
     * AppUage, or the cast throws.
     */
    public void onResult(ArrayList list) {
        if (((AppUage) handler.target).filterSpinner.getSelectedItemPosition() == position) {
            handler.onUsageLoaded(list);
        }
    }
}
