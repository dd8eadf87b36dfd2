/*
 * Runs a phone clean when the clean button is pressed, at most once per five whole minutes. It
 * measures the minutes since the last_clean_time stored in "my_prefs". Past that threshold it
 * stores the new time, appends animated arcs with text listeners to the fragment's DecoView,
 * clears the booster flag in the fragment's prefs and schedules a broadcast to
 * PhoneBoosterReceiver; otherwise it only shows a toast. It shares minutesSinceClean, decoView,
 * prefs and prefsEditor with BoosterFragment2, whose onViewCreated must have run first.
 */
package app.booster;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.PhoneBoosterReceiver;
import com.quamenix.apkdownload.apkconvert.R;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;
import events.DecoSeriesConfig;
import listeners.CompletionTextListener;
import listeners.ProgressTextListener;
import series.DecoSeries;
import series.DecoSeriesBuilder;

public final class BoostClickListener implements View.OnClickListener {
    /**
     * Root view of the fragment layout, searched for the cleaned label.
     */
    public final View view;
    public final BoosterFragment2 fragment;

    public BoostClickListener(BoosterFragment2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // The two clock reads cancel out, leaving about 5 * 60 * 1000 = 300000 ms. This value is
        // used only as the fallback when no clean time is stored.
        long lastorignal = System.currentTimeMillis() + (5 * 60 * 1000) - System.currentTimeMillis();
        long lastcleanTime = fragment.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getLong("last_clean_time", lastorignal);
        // Both times are truncated to whole epoch minutes before subtracting. With the 300000 ms
        // fallback, the result is the current epoch minute count minus 5, far above the threshold,
        // so a first press cleans. Truncation also means a clean at 10:00:59 and a press at
        // 10:06:00 count as 6 minutes apart.
        fragment.minutesSinceClean = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toMinutes(lastcleanTime);

        // Exactly 5 fails this test, so a press 5 whole minutes after a clean still shows the
        // toast.
        if (fragment.minutesSinceClean > 5) {

            long l = System.currentTimeMillis();
            // The new time is saved before the animation is set up, so a second press during the
            // animation is refused; apply() writes to disk in the background.
            fragment.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("last_clean_time", l)
                    .apply();


            RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(5000);
            rotate.setInterpolator(new LinearInterpolator());

            TextView textPercentage = view.findViewById(R.id.cleaned);
            DecoSeriesBuilder quarterBack = new DecoSeriesBuilder(Color.argb(255, 218, 218, 218));
            quarterBack.setRange(0f, 0f);
            quarterBack.interpolator = new AccelerateInterpolator();
            // These series go onto the same DecoView that onViewCreated already filled, so their
            // indices follow on from the earlier ones.
            fragment.decoView.addSeries(new DecoSeries(quarterBack));

            DecoSeriesBuilder quarterFront = new DecoSeriesBuilder(ContextCompat.getColor(fragment.requireContext(), R.color.decoview_percentage_filler));
            quarterFront.setRange(0f, 100f);
            quarterFront.filled = false;
            quarterFront.lineWidth = 32f;
            fragment.decoView.addSeries(new DecoSeries(quarterFront));

            DecoSeriesBuilder animBack = new DecoSeriesBuilder(ContextCompat.getColor(fragment.requireContext(), R.color.decoview_percentage_cleaned));
            animBack.setRange(0f, 0f);
            animBack.lineWidth = 32f;
            // The returned index ties the later cleaned event to this series.
            int animBackIndex = fragment.decoView.addSeries(new DecoSeries(animBack));

            DecoSeriesConfig fillerexecute = new DecoSeriesConfig(0);
            fillerexecute.delay = 500L;
            fillerexecute.duration = 2000L;
            fillerexecute.listener = new ProgressTextListener(fragment, textPercentage, 17);
            fragment.decoView.addEvent(new DecoSeriesConfig(fillerexecute));

            DecoSeriesConfig cleanedexecute = new DecoSeriesConfig();
            cleanedexecute.seriesIndex = animBackIndex;
            // The delay of 4000 exceeds the filler's 500 delay plus 2000 duration, so the cleaned
            // event starts after the filler has finished.
            cleanedexecute.delay = 4000L;
            cleanedexecute.listener = new CompletionTextListener(fragment, textPercentage, 20);
            fragment.decoView.addEvent(new DecoSeriesConfig(cleanedexecute));
            // Reset so the fragment's field matches the clean just recorded.
            fragment.minutesSinceClean=0L;

            fragment.prefsEditor= fragment.prefs.edit();
            fragment.prefsEditor.putString("booster","0");
            // commit() writes synchronously, so the booster flag is stored before the alarm is
            // set.
            fragment.prefsEditor.commit();

            AlarmManager alarmManager = (AlarmManager) fragment.requireContext().getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(fragment.requireContext(), PhoneBoosterReceiver.class);
            int requestCode = 0;
            // The same request code and intent give the same PendingIntent, so a later clean
            // replaces the pending alarm instead of adding a second one. FLAG_IMMUTABLE is
            // required for PendingIntents on recent Android versions.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(fragment.requireContext(), requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            // The trigger is 100000 ms, so the receiver fires 100 seconds after the clean and can
            // wake the device to do so.
            long triggerTime = System.currentTimeMillis() + 100000;
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else {
            Toast.makeText(fragment.requireContext(),"Phone is already Optimized", Toast.LENGTH_SHORT).show();
        }
    }
}
