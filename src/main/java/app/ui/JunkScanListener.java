package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.manage.JunkTaskRunnable;
import com.quamenix.apkdownload.apkconvert.JunkCleanerActivities;
import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;

/**
 * Starts a junk scan when the preferences show junk is still present, and otherwise tells the user
 * it is already cleaned.
 */
public final class JunkScanListener implements View.OnClickListener {
    public final JunkCleanerActivities activity;

    public JunkScanListener(JunkCleanerActivities activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JunkCleanerActivities host = activity;
        // A missing "junk" preference counts as "1", so a scan runs the first time before anything
        // has been saved.
        String junk = host.preferences.getString("junk", "1");
        String str_no = "1";
        if (junk.equals(str_no)) {
            Intent intent = new Intent(host, Sacnning_Junk.class);
            // The junk size is passed as a String by concatenating it with "".
            intent.putExtra("junk", "" + host.junkSize);
            host.startActivity(intent);
            // A Handler made with no arguments uses the looper of the current thread, which is the
            // main thread inside a click handler. The runnable, built with code 2 and this
            // listener, runs there 2000 ms after the scan screen is started.
            new Handler().postDelayed(new JunkTaskRunnable(this, 2), 2000L);
        } else {
            host.getLayoutInflater();
            Toast.makeText(host, "No Junk Files , Already Cleaned", Toast.LENGTH_SHORT).show();
        }
    }
}
