/*
 * Opens the battery normal-mode screen from the battery saver screen on click, passing no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;
import com.quamenix.apkdownload.apkconvert.Battery_Noraml_Mode;

public final class BatterySaverModeListener implements View.OnClickListener {
    public final BatterySaverActivity activity;

    public BatterySaverModeListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BatterySaverActivity host = activity;
        host.startActivity(new Intent(host, Battery_Noraml_Mode.class));
    }
}
