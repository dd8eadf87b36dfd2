/*
 * Sends a back button tap to the activity's own back handling; kind does not change what a click
 * does.
 */
package app.manage;

import android.app.Activity;
import android.view.View;

/** A screen's back button: goes back. */
public final class AppManagerBackListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AppManagerBackListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
