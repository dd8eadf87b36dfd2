/*
 * Switches a label to a cleaning notice as soon as an animated event series starts, so the text
 * changes together with the arc it describes.
 */
package listeners;

import android.widget.TextView;

import app.booster.BoosterFragment2;
import events.DecoSeriesConfig;
import events.PermissionCallback;

/** The boost arc starts to fill: the label says so. */
public final class ProgressTextListener implements PermissionCallback {
    public final BoosterFragment2 fragment;
    public final TextView label;
    public final int kind;

    public ProgressTextListener(BoosterFragment2 fragment, TextView label, int kind) {
        this.fragment = fragment;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onEventStart(DecoSeriesConfig event) {
        // The event's own settings are not read; every start shows the same text.
        label.setText("Cleaning...");
    }
}
