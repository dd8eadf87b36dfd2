/*
 * Reads the sticky battery broadcast once, when the view is created, and writes the level, health,
 * temperature and voltage into one text view. The values do not refresh while the tab stays open.
 */
package deviceinfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.R;

/** The battery tab: level, health, temperature and voltage from the last battery broadcast. */
public class BatteryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_tab, container, false);
        // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, so nothing needs unregistering. The result is null if no such
        // broadcast exists.
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TextView text = view.findViewById(R.id.info_text);
        if (battery == null) {
            text.setText("No battery information");
            return view;
        }
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Converts the level to a percentage with integer division; for example, level 45 on scale
        // 50 gives 45 * 100 / 50 = 90. A scale of zero or less falls back to 100 so the division
        // cannot be by zero.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        // EXTRA_TEMPERATURE is in tenths of a degree, so 312 shows as 31.2. Health codes other
        // than good, overheat and dead all show as Unknown.
        text.setText("Level: " + level + "%"
                + "\nHealth: " + (health == BatteryManager.BATTERY_HEALTH_GOOD ? "Good" : health == BatteryManager.BATTERY_HEALTH_OVERHEAT ? "Overheat" : health == BatteryManager.BATTERY_HEALTH_DEAD ? "Dead" : "Unknown")
                + "\nTemperature: " + battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + getString(R.string.degree_symbol)
                + "\nVoltage: " + battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        return view;
    }
}
