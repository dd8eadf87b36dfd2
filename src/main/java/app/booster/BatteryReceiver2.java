/*
 * Handles battery-changed broadcasts for BoosterFragment2, which creates one instance with mode 0
 * and one with mode 1 and registers both in onResume. Mode 0 takes the charge level from the
 * intent and sorts it into one of ten bands; any other mode reads the temperature extra. The level
 * branch reads the fragment's prefs field, which onViewCreated sets before onResume registers the
 * receivers.
 */
package app.booster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for battery-changed broadcasts; mode 0 reads the level, any other mode the temperature.
 */
public final class BatteryReceiver2 extends BroadcastReceiver {
    /**
     * Fixed at construction; 0 selects the level branch and every other value selects the
     * temperature branch.
     */
    public final int mode;
    public final BoosterFragment2 fragment;
    public BatteryReceiver2(BoosterFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final int currlevel;
        switch (mode) {
            case 0:
                // The level extra defaults to 0 when absent, which lands in the lowest band. The
                // bands are up to 5, 6–10, 11–15, 16–25, 26–35, 36–50, 51–65, 66–75, 76–85 and
                // 86–100, so a level of 30 matches only the 26–35 test. A value above 100 matches
                // none of them.
                if ((currlevel = intent.getIntExtra("level", 0)) <= 5) {
                    // Each band reads the "mode" preference from the fragment's current prefs
                    // file, defaulting to "0" when unset, and compares it first with "0" and then
                    // with "1".
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 5 && currlevel <= 10) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 10 && currlevel <= 15) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 15 && currlevel <= 25) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 25 && currlevel <= 35) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 35 && currlevel <= 50) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 50 && currlevel <= 65) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 65 && currlevel <= 75) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 75 && currlevel <= 85) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                if (currlevel > 85 && currlevel <= 100) {
                    fragment.prefs.getString("mode","0").equals("0");
                    fragment.prefs.getString("mode","0").equals("1");
                }
                // The break keeps the level branch from falling through into the temperature read.
                break;
            default:
                // Reached for any mode other than 0. The temperature extra defaults to 0 when the
                // broadcast lacks it, and any exception from the read is caught and ignored.
                try {
                    intent.getIntExtra("temperature", 0);
                } catch (Exception ignored) {
                }
        }
    }
}
