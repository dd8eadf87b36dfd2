/*
 * Click handler on Ultra_PopUp that launches Applying_Ultra and then finishes the popup, so Back
 * from the new screen does not return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Applying_Ultra;
import com.quamenix.apkdownload.apkconvert.Ultra_PopUp;

public final class ApplyUltraClickListener implements View.OnClickListener {
    public final Ultra_PopUp popup;

    public ApplyUltraClickListener(Ultra_PopUp popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.startActivity(new Intent(popup, Applying_Ultra.class));
        popup.finish();
    }
}
