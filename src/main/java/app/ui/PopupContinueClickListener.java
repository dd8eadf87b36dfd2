/*
 * Continue handler on PowerSaving_popup. It records mode "1" through the popup's editor, then
 * opens PowerSaving_Complition and finishes the popup.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.PowerSaving_Complition;
import com.quamenix.apkdownload.apkconvert.PowerSaving_popup;

public final class PopupContinueClickListener implements View.OnClickListener {
    public final PowerSaving_popup popup;

    public PopupContinueClickListener(PowerSaving_popup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.editor.putString("mode", "1");
        // The write is committed before the next activity is started and the popup is finished.
        popup.editor.commit();
        popup.startActivity(new Intent(popup.getApplicationContext(), PowerSaving_Complition.class));
        popup.finish();
    }
}
