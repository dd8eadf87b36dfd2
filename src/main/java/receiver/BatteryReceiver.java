package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;

import app.booster.StorageFragment;

/**
 * Battery-changed receiver; the mode says which screen it updates: 7 the dashboard, 5 the battery
 * saver (level and the time left in normal, saver and ultra mode). Other modes only listen.
 */
public class BatteryReceiver extends BroadcastReceiver {
    public final Object target;
    public final int mode;

    public BatteryReceiver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A scale of 0 gives 0% instead of dividing by zero; level 50 of scale 100 gives 50.
        int percent = scale > 0 ? level * 100 / scale : 0;
        if (mode == 7) {
            StorageFragment fragment = (StorageFragment) target;
            fragment.setBatteryLevel(percent);
            // The extra is in tenths of a degree, so 315 gives 31.
            fragment.setBatteryTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10);
            BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // Readings below zero count as 0. Example: 2,000,000 µAh at level 50 of 100 gives 4000
            // mAh; the long product keeps it from overflowing int, and level 0 gives 0.
            int chargeMicroAh = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            // The counter is the charge left; over the level's fraction it gives the full capacity.
            fragment.setBatteryCapacity(level > 0 ? (int) (Math.max(chargeMicroAh, 0) * (long) scale / level / 1000) : 0);
            fragment.updateBattery();
        } else if (mode == 5) {
            BatterySaverActivity activity = (BatterySaverActivity) target;
            activity.waveView.setProgressValue(percent);
            // At 50% the three rows get 300, 450 and 750 minutes, shown as 5 h 0, 7 h 30 and 12 h
            // 30.
            activity.powerText.setText(percent + "%");
            // A full battery lasts about 10 hours in normal use, 15 in saver mode, 25 in ultra mode.
            showTimeLeft(activity.textTwo, activity.scoreTwo, percent * 6);
            showTimeLeft(activity.textThree, activity.scoreThree, percent * 9);
            showTimeLeft(activity.textFour, activity.scoreFour, percent * 15);
        }
    }

    private static void showTimeLeft(TextView hours, TextView minutes, int totalMinutes) {
        // Hours and the remaining minutes go in separate views.
        hours.setText(String.valueOf(totalMinutes / 60));
        minutes.setText(String.valueOf(totalMinutes % 60));
    }
}
