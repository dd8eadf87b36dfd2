/*
 * Limits the boost through the "last_clean_time" preference. When allowed, it adds a new series to
 * the fragment's arc view with a two-second event, and the event's end sets the status text. The
 * fragment's minutesSinceClean is shared state, written on every click.
 */
package app.booster;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.concurrent.TimeUnit;

import events.DecoSeriesConfig;
import events.PermissionCallback;
import series.DecoSeries;
import series.DecoSeriesBuilder;

/**
 * The old booster's boost button: like BoostClickListener, at most once per five minutes it
 * stores the clean time and fills the arc, then shows "100%".
 */
public final class BoosterClickListener implements View.OnClickListener, PermissionCallback {
    public final BoosterFragment fragment;
    public final View view;

    public BoosterClickListener(BoosterFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.requireContext();
        long lastCleanTime = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getLong("last_clean_time", 0L);
        // Both times are cut to whole minutes before subtracting, so the gap counts minute
        // boundaries crossed. With no stored time, the default 0 yields the whole epoch span, so
        // the first boost always runs.
        fragment.minutesSinceClean = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toMinutes(lastCleanTime);
        // Example: a last clean in minute 100 and a click in minute 105 give 5, which is not over
        // 5, so the toast shows. A click in minute 106 gives 6, and the boost runs.
        if (fragment.minutesSinceClean > 5) {
            // The time is stored before the animation starts, so a second click during it already
            // sees a gap of 0.
            context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putLong("last_clean_time", System.currentTimeMillis()).apply();
            DecoSeriesBuilder cleaned = new DecoSeriesBuilder(ContextCompat.getColor(context, R.color.decoview_percentage_cleaned));
            cleaned.setRange(0f, 0f);
            cleaned.lineWidth = 32f;
            DecoSeriesConfig fill = new DecoSeriesConfig();
            fill.seriesIndex = fragment.decoView.addSeries(new DecoSeries(cleaned));
            fill.duration = 2000L;
            fill.listener = this;
            fragment.decoView.addEvent(new DecoSeriesConfig(fill));
            fragment.minutesSinceClean = 0L;
        } else {
            Toast.makeText(context, "Phone is already Optimized", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEventEnd(DecoSeriesConfig event) {
        fragment.statusText.setText("100%");
    }
}
