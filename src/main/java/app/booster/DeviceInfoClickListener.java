/*
 * Opens DeviceInfoActivity when the info tile is clicked, launching it through the fragment.
 */
package app.booster;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.DeviceInfoActivity;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final BoosterFragment2 fragment;

    public DeviceInfoClickListener(BoosterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireContext() throws IllegalStateException if the fragment is detached when the click
        // arrives.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        fragment.startActivity(intent);
    }
}
