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
        // Opens the power saving popup with four label and value texts. The keys do not match the
        // field names: "hour" comes from labelTwo and "hournormal" from labelOne.
        BatterySaverActivity host = activity;
        Intent intent = new Intent(host, PowerSaving_popup.class);
        intent.putExtra("hour", host.labelTwo.getText());
        intent.putExtra("minutes", host.valueOne.getText());
        intent.putExtra("minutesnormal", host.valueTwo.getText());
        intent.putExtra("hournormal", host.labelOne.getText());
        host.startActivity(intent);
    }
}
