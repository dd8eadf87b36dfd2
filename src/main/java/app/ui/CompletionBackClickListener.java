/*
 * Click handler that makes a view act like the Back key on PowerSaving_Complition by calling its
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import com.quamenix.apkdownload.apkconvert.PowerSaving_Complition;

public final class CompletionBackClickListener implements View.OnClickListener {
    public final PowerSaving_Complition activity;

    public CompletionBackClickListener(PowerSaving_Complition act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
