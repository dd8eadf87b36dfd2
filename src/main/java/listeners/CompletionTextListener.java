/*
 * Handles only the end of a DecoSeriesConfig event, writing fixed texts into the given label and
 * the statusText field of the held BoosterFragment2. That field must already be set when the event
 * ends.
 */
package listeners;

import android.widget.TextView;

import app.booster.BoosterFragment2;
import events.DecoSeriesConfig;
import events.PermissionCallback;

/** The boost arc is full: the label says "cleaned" and the status 100%. */
public final class CompletionTextListener implements PermissionCallback {
    public final BoosterFragment2 fragment;
    public final TextView label;
    public final int kind;

    public CompletionTextListener(BoosterFragment2 fragment, TextView label, int kind) {
        this.fragment = fragment;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onEventEnd(DecoSeriesConfig event) {
        label.setText("cleaned");
        fragment.statusText.setText("100%");
    }
}
