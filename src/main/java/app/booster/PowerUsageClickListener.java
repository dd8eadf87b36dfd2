/*
 * Opens the system battery usage summary through an implicit intent action.
 */
package app.booster;

import android.content.Intent;
import android.view.View;

public final class PowerUsageClickListener implements View.OnClickListener {
    public final BoosterFragment2 fragment;

    public PowerUsageClickListener(BoosterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If no installed app handles this action, startActivity throws ActivityNotFoundException.
        fragment.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
    }
}
