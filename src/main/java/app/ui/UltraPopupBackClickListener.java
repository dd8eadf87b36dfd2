/*
 * Click handler that forwards a click on Ultra_PopUp to its onBackPressed, so the view acts like
 * the Back key.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.Ultra_PopUp;

public final class UltraPopupBackClickListener implements View.OnClickListener {
    public final Ultra_PopUp popup;

    public UltraPopupBackClickListener(Ultra_PopUp popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.onBackPressed();
    }
}
