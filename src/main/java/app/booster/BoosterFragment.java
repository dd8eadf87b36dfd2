/*
 * Shows a battery-booster screen whose arc depends on how long ago the last clean was recorded.
 * onViewCreated reads "last_clean_time" from "my_prefs" and turns it into a gap in whole minutes.
 * If that gap is over one minute, it resets the "booster" flag in "alexis". It then draws either a
 * full arc or three empty arcs driven by DecoView events. The two BatteryReceiver instances are
 * created in onViewCreated and registered in onResume, so the view must be created before the
 * first resume.
 */
package app.booster;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hookedonplay.decoviewlib.DecoView;
import com.quamenix.apkdownload.apkconvert.R;

import java.util.concurrent.TimeUnit;

import app.booster.GifResourceHandler;
import receiver.BatteryReceiver;
import ads.AdHelper;
import series.DecoSeriesBuilder;
import series.DecoSeries;
import events.DecoSeriesConfig;
import config.AdUnitIds;

public class BoosterFragment extends Fragment {

    public DecoView decoView;
    public BatteryReceiver batteryReceiverSecond;
    public BatteryReceiver batteryReceiverFirst;
    public TextView statusText;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Whole minutes between the stored clean and now; every onViewCreated replaces the initial 1.
     */
    public Long minutesSinceClean = 1L;
    /**
     * Epoch milliseconds of the last clean, or -1 when "my_prefs" holds none; the full-arc test
     * rejects -1.
     */
    public Long lastCleanTime = -1L;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_booster_first_, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        decoView = view.findViewById(R.id.dynamicArcView);
        statusText = view.findViewById(R.id.textPercentage);

        final FrameLayout frameLayout = view.findViewById(R.id.frame_layout);
        final ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);

        // The match ignores case, so "TRUE" also enables the ad. Any other value hides both the ad
        // container and its shimmer placeholder.
        if (AdUnitIds.adEnabled.equalsIgnoreCase("true") && AdUnitIds.bannerEnabled.equalsIgnoreCase("true")) {
            AdHelper.showNativeAd(getContext(), frameLayout, shimmerFrameLayout);
        } else {
            frameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.GONE);
        }


        prefs = requireContext().getSharedPreferences("alexis", Context.MODE_PRIVATE);
        Log.e("TESTTAG", " " + prefs.getString("booster", "1"));

        SharedPreferences cleanPrefs = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

        lastCleanTime = cleanPrefs.getLong("last_clean_time", -1);

        long currentTime = System.currentTimeMillis();
        // Each timestamp is floored to minutes before subtracting, so 10:00:59 to 10:01:00 counts
        // as 1 although only one second passed. With no stored clean, toMinutes(-1) truncates to
        // 0, so the gap becomes the whole current epoch in minutes, far above every threshold
        // below.
        minutesSinceClean = (TimeUnit.MILLISECONDS.toMinutes(currentTime) - TimeUnit.MILLISECONDS.toMinutes(lastCleanTime));

        if (minutesSinceClean > 1) {
            Log.e("TESTTAG", "Time for clean");
            prefsEditor = prefs.edit();
            prefsEditor.putString("booster", "1");
            // commit writes synchronously on the calling thread. The flag lives in "alexis", a
            // different file from "my_prefs", where the timestamp was read.
            prefsEditor.commit();
        }

        view.findViewById(R.id.imageArrow).setOnClickListener(new BoosterClickListener(this, view));


        // Built here rather than in onCreate, so onResume and onPause depend on onViewCreated
        // having assigned both fields.
        batteryReceiverSecond = new BatteryReceiver(this, 0);
        batteryReceiverFirst = new BatteryReceiver(this,1);

        // The previous default handler is passed into the new one, once: a later view keeps the
        // reporter already in place.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(defaultHandler instanceof CrashReporter)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(defaultHandler, 0));
        }


        // From here on, prefs and prefsEditor refer to "alexisbest", so any later user of these
        // fields sees that file, not "alexis".
        prefs = requireContext().getSharedPreferences("alexisbest", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        TextView textAboveMain = view.findViewById(R.id.top_text);

        Log.e("TESTTAG", "Time Diff " + minutesSinceClean);
        Log.e("TESTTAG", "Last Cleaned " + lastCleanTime);

        // The tests overlap. A gap of 3 minutes both resets the booster flag above and shows the
        // full arc. A gap of 0 or 1 shows the full arc without the reset. A gap of 5 or more, or
        // no stored time, builds the empty arcs.
        if (minutesSinceClean < 5 && lastCleanTime != -1) { // cleaned recently: show a full arc

            DecoSeriesBuilder fullSeries = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.arc_full));
            fullSeries.setRange(99f, 100f);
            fullSeries.filled = true;
            fullSeries.lineWidth = 32f;
            decoView.addSeries(new DecoSeries(fullSeries));

            textAboveMain.setText("cleaned");
            statusText.setText("100%");

        } else {
            RotateAnimation anim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(0);
            anim.setInterpolator(new LinearInterpolator());

            DecoSeriesBuilder backgroundSeries = new DecoSeriesBuilder(Color.argb(255, 218, 218, 218));
            backgroundSeries.setRange(0f, 0f);
            backgroundSeries.interpolator = new AccelerateInterpolator();
            decoView.addSeries(new DecoSeries(backgroundSeries));


            DecoSeriesBuilder outlineSeries = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.yellow));
            outlineSeries.setRange(0f, 0f);
            outlineSeries.filled = false;
            outlineSeries.lineWidth = 32f;
            decoView.addSeries(new DecoSeries(outlineSeries));

            DecoSeriesBuilder cleanerSeries = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.yellow));
            cleanerSeries.setRange(0f, 0f);
            cleanerSeries.lineWidth = 32f;
            // addSeries returns this series' index, which is kept so that cleanerEvent targets
            // this arc.
            int cleaner = decoView.addSeries(new DecoSeries(cleanerSeries));

            // showEvent waits 1 and runs for 10; cleanerEvent, aimed at the cleaner series, waits
            // 10. Each event gets a GifResourceHandler built with a different argument.
            DecoSeriesConfig showEvent = new DecoSeriesConfig(0);
            showEvent.delay = 1L;
            showEvent.duration = 10L;
            showEvent.listener = new GifResourceHandler(0);
            decoView.addEvent(new DecoSeriesConfig(showEvent));

            DecoSeriesConfig cleanerEvent = new DecoSeriesConfig();
            cleanerEvent.seriesIndex = cleaner;
            cleanerEvent.delay = 10L;
            cleanerEvent.listener = new GifResourceHandler(1);
            decoView.addEvent(new DecoSeriesConfig(cleanerEvent));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // BATTERY_CHANGED is a sticky broadcast, so each registration also delivers the current
        // battery state at once, and both receivers get every later update.
        requireContext().registerReceiver(this.batteryReceiverSecond, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        requireContext().registerReceiver(this.batteryReceiverFirst, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered again in onResume.
        requireContext().unregisterReceiver(this.batteryReceiverSecond);
        requireContext().unregisterReceiver(this.batteryReceiverFirst);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
