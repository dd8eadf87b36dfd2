/*
 * Mirrors a progress arc on one of two battery mode screens. On each progress tick it writes the
 * whole-number position as a percentage title and shows the tick icons whose quarter has been
 * reached. The screen's views are fetched again on every call by casting the stored activity
 * according to kind. Display progress callbacks do nothing.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamenix.apkdownload.apkconvert.Applying_Ultra;
import com.quamenix.apkdownload.apkconvert.Battery_Noraml_Mode;

import series.SeriesItemListener;

/**
 * Follows the progress arc of a battery mode screen (kind 1: Applying_Ultra, 2: Battery_Noraml_Mode):
 * the percentage in the title, and one step's tick per quarter.
 */
public final class SeriesListener implements SeriesItemListener {
    public final Object activity;
    public final int kind;

    public SeriesListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
        TextView title;
        ImageView[] ticks;
        // Any kind other than 1 is treated as the normal mode screen, so a mismatched activity
        // fails at the cast.
        if (kind == 1) {
            Applying_Ultra ultra = (Applying_Ultra) activity;
            title = ultra.titleView;
            ticks = new ImageView[]{ultra.successOne, ultra.successTwo, ultra.successThree, ultra.successFour};
        } else {
            Battery_Noraml_Mode normal = (Battery_Noraml_Mode) activity;
            title = normal.titleView;
            ticks = new ImageView[]{normal.successOne, normal.successTwo, normal.successThree, normal.iconOne};
        }
        // The fractional position is truncated, so 49.9 shows as 49%.
        title.setText((int) currentPosition + "%");
        for (int i = 0; i < ticks.length; i++) {
            // Icon i needs position (i+1)*25. At 60 the first two icons show and the last two
            // hide; because icons are also hidden here, they follow a falling arc as well.
            ticks[i].setVisibility(currentPosition >= (i + 1) * 25 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onSeriesItemDisplayProgress(float percentComplete) {
    }
}
