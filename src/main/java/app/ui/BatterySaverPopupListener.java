/*
 * Opens the power saving popup and passes the saver screen's displayed saver-mode and normal-mode
 * time estimates as intent extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;
import com.quamenix.apkdownload.apkconvert.PowerSaving_popup;

public final class BatterySaverPopupListener implements View.OnClickListener {
    public final BatterySaverActivity activity;

    public BatterySaverPopupListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the power saving popup with the saver-mode and normal-mode time estimates.
        BatterySaverActivity host = activity;
        Intent intent = new Intent(host, PowerSaving_popup.class);
        // getText returns a CharSequence, so these extras are stored as CharSequence values and
        // must be read back with getCharSequenceExtra. textThree holds the saver-mode hours and
        // scoreThree its minutes.
        intent.putExtra("hour", host.textThree.getText());
        intent.putExtra("minutes", host.scoreThree.getText());
        // textTwo and scoreTwo hold the normal-mode estimate that the popup uses for comparison.
        intent.putExtra("minutesnormal", host.scoreTwo.getText());
        intent.putExtra("hournormal", host.textTwo.getText());
        host.startActivity(intent);
    }
}
