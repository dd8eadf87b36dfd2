/*
 * Drives the booster screen. It inflates the layout, wires each tile to a click listener that
 * holds this fragment, and draws the clean arc on a DecoView as either finished or empty,
 * depending on how long ago the last clean was. The last clean time lives in the "my_prefs" file
 * and is written by BoostClickListener, which also reuses this fragment's decoView, prefs,
 * prefsEditor and minutesSinceClean fields. Two BatteryReceiver2 instances receive battery-changed
 * broadcasts while the fragment is resumed, and a CrashReporter is installed as the default
 * uncaught exception handler unless one is already in place.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hookedonplay.decoviewlib.DecoView;
import com.quamenix.apkdownload.apkconvert.R;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;
import events.DecoSeriesConfig;
import series.DecoSeries;
import series.DecoSeriesBuilder;

/**
 * Booster screen: shows the clean progress arc and links to the battery, usage, storage and device tools.
 */
public class BoosterFragment2 extends Fragment {
    public BatteryReceiver2 levelReceiver; /* receiver reading the battery level */
    public SharedPreferences prefs; /* booster preferences */
    public BatteryReceiver2 temperatureReceiver; /* receiver reading the battery temperature */
    /**
     * Tiles for device info, battery saver, storage and junk tools, assigned in onViewCreated.
     */
    public LinearLayout deviceInfoLayout, batterySaverLayout, usageLayout, toolLayout;
    public Long lastCleanTime = -1L; /* time of the last clean, -1 if never cleaned */
    /**
     * Set in onViewCreated and again by BoostClickListener, which resets it to 0 after a clean.
     */
    public Long minutesSinceClean = 1L; /* minutes since the last clean */
    public TextView statusText; /* clean percentage text */
    /**
     * Tied to whichever file prefs held when it was created; it is reassigned alongside prefs.
     */
    public SharedPreferences.Editor prefsEditor; /* editor of prefs */

    /**
     * BoostClickListener adds its own series and events to this same view.
     */
    public DecoView decoView; /* arc showing the clean progress */

    public BoosterFragment2() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       return inflater.inflate(R.layout.fragment_booster2, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        decoView = view.findViewById(R.id.dynamicArcView);
        statusText = view.findViewById(R.id.status);
        // This first prefs file holds the booster flag set below; prefs is switched to another
        // file later in this method.
        prefs = requireContext().getSharedPreferences("robin", Context.MODE_PRIVATE);
        Log.e("TESTTAG"," "+ prefs.getString("booster","1"));
        // -1 marks that no clean time was ever stored.
        lastCleanTime = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getLong("last_clean_time",-1);
        // This is a whole-minute difference. With no stored clean, toMinutes(-1) truncates to 0,
        // so the result is the current epoch minute count and the code below treats the phone as
        // due for a clean.
        minutesSinceClean = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toMinutes(lastCleanTime);
        // More than 1 minute since the last clean, or no clean at all, sets the booster flag to
        // "1" in "robin". BoostClickListener later writes "0" through prefs, which by then points
        // at "robinbest".
        if (minutesSinceClean>1){
            Log.e("TESTTAG","Time for clean");

            prefsEditor = prefs.edit();
            prefsEditor.putString("booster","1");
            // commit() stores the flag synchronously before the view setup continues.
            prefsEditor.commit();
        }
        view.findViewById(R.id.clean_button).setOnClickListener(new BoostClickListener(this, view));
        deviceInfoLayout = view.findViewById(R.id.info_layout);
        usageLayout = view.findViewById(R.id.storage_layout);
        batterySaverLayout = view.findViewById(R.id.charging_layout);
        toolLayout = view.findViewById(R.id.tools_layout);
        LinearLayout powerusage = view.findViewById(R.id.battery_layout);
        powerusage.setOnClickListener(new PowerUsageClickListener(this));
        LinearLayout usage = view.findViewById(R.id.accountrty_layout);
        usage.setOnClickListener(new AppUsageClickListener(this));
        LinearLayout load_data = view.findViewById(R.id.app_data_layout);
        load_data.setOnClickListener(new LoadDataClickListener(this));
        // Receivers for battery level and temperature changes
        levelReceiver = new BatteryReceiver2(this, 0);
        temperatureReceiver = new BatteryReceiver2(this, 1);

        Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Wraps the previous default handler so it can still be reached after CrashReporter; a
        // later view keeps the reporter already in place.
        if (!(originalHandler instanceof CrashReporter)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(originalHandler, 1));
        }

        deviceInfoLayout.setOnClickListener(new DeviceInfoClickListener(this));

        batterySaverLayout.setOnClickListener(new BatterySaverClickListener(this));

        usageLayout.setOnClickListener(new StorageClickListener(this));

        toolLayout.setOnClickListener(new JunkClickListener(this));
        // From here on prefs and prefsEditor refer to "robinbest", and the click listeners and
        // battery receivers that read fragment.prefs see this file rather than "robin".
        prefs = requireContext().getSharedPreferences("robinbest", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        TextView textPercentage = view.findViewById(R.id.cleaned);
        Log.e("TESTTAG","Time Diff " +minutesSinceClean);

        Log.e("TESTTAG","Last Cleaned " +lastCleanTime);


        // A clean less than 5 minutes ago, such as 3, shows a full arc and the cleaned texts
        // without animation. A missing clean time (-1) always takes the else branch, whatever
        // minutesSinceClean is.
        if (minutesSinceClean< 5 && lastCleanTime != -1) {
            DecoSeriesBuilder cleaned = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.decoview_percentage_cleaned));
            // A range of 99 to 100 with filled set draws the arc as complete.
            cleaned.setRange(99f, 100f);
            cleaned.filled = true;
            cleaned.lineWidth = 32f;
            decoView.addSeries(new DecoSeries(cleaned));
            textPercentage.setText("cleaned");
            statusText.setText("100%");
        }
        else {
            RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(0);
            rotate.setInterpolator(new LinearInterpolator());

            // On this path all three series start with empty ranges, so the arc stays blank until
            // a clean fills it.
            DecoSeriesBuilder quarterBack = new DecoSeriesBuilder(Color.argb(255, 218, 218, 218));
            quarterBack.setRange(0f, 0f);
            quarterBack.interpolator = new AccelerateInterpolator();
            decoView.addSeries(new DecoSeries(quarterBack));

            DecoSeriesBuilder quarterFront = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.decoview_percentage_filler));
            quarterFront.setRange(0f, 0f);
            quarterFront.filled = false;
            quarterFront.lineWidth = 32f;
            decoView.addSeries(new DecoSeries(quarterFront));

            DecoSeriesBuilder back = new DecoSeriesBuilder(ContextCompat.getColor(requireContext(), R.color.decoview_percentage_filler));
            back.setRange(0f, 0f);
            back.lineWidth = 32f;
            // Index of the last series, which the second event targets.
            int backIndex = decoView.addSeries(new DecoSeries(back));


            // The two events carry GifResourceHandler listeners: variant 0 logs when its event
            // starts and variant 1 logs when its event ends.
            DecoSeriesConfig fillerexecute = new DecoSeriesConfig(0);
            fillerexecute.delay = 1L;
            fillerexecute.duration = 10L;
            fillerexecute.listener = new GifResourceHandler(0);
            decoView.addEvent(new DecoSeriesConfig(fillerexecute));

            DecoSeriesConfig backexecute = new DecoSeriesConfig();
            backexecute.seriesIndex = backIndex;
            backexecute.delay = 10L;
            backexecute.listener = new GifResourceHandler(1);
            decoView.addEvent(new DecoSeriesConfig(backexecute));

        }




    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        throw new NullPointerException();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause.
        requireContext().registerReceiver(levelReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // BATTERY_CHANGED is a sticky broadcast, so each receiver gets the current battery state
        // right after registering and then every later change.
        requireContext().registerReceiver(temperatureReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
    @Override
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws for a receiver that is not registered; pairing it with the
        // registration in onResume keeps the two matched.
        requireContext().unregisterReceiver(levelReceiver);
        requireContext().unregisterReceiver(temperatureReceiver);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
