/*
 * Fills the shared info tab with the size and dpi from the resource display metrics and the
 * refresh rate of the default display.
 */
package deviceinfo;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.R;

/** The display tab: resolution, density and refresh rate. */
public class DisplayFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_tab, container, false);
        // The refresh rate is rounded with Math.round below, so a display reporting 59.94 shows as
        // 60 Hz.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) view.findViewById(R.id.info_text)).setText(
                "Resolution: " + metrics.widthPixels + " x " + metrics.heightPixels
                        + "\nDensity: " + metrics.densityDpi + " dpi"
                        + "\nRefresh rate: " + Math.round(requireActivity().getWindowManager().getDefaultDisplay().getRefreshRate()) + " Hz");
        return view;
    }
}
