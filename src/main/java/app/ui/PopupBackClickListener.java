/*
 * Click handler that forwards a click on PowerSaving_popup to its onBackPressed, so the view acts
 * like the Back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.PowerSaving_popup;

public final class PopupBackClickListener implements View.OnClickListener {
    public final PowerSaving_popup popup;

    public PopupBackClickListener(PowerSaving_popup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.onBackPressed();
    }
}
