/*
 * Fills the shared info tab layout's single text view with fixed Build constants, including the
 * release name paired with its API level.
 */
package deviceinfo;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.R;

/** The device info tab: maker, model, Android version and hardware. */
public class DeviceInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_info_tab, container, false);
        ((TextView) view.findViewById(R.id.info_text)).setText(
                "Manufacturer: " + Build.MANUFACTURER
                        + "\nModel: " + Build.MODEL
                        + "\nBrand: " + Build.BRAND
                        + "\nDevice: " + Build.DEVICE
                        + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                        + "\nHardware: " + Build.HARDWARE
                        + "\nBoard: " + Build.BOARD);
        return view;
    }
}
