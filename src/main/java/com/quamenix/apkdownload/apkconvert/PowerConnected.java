/*
 * Whenever this receiver gets a broadcast, it opens HomeActivity in a new task.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerConnected
        extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The incoming intent is overwritten. A receiver's context is not an activity, so starting
        // one from it needs FLAG_ACTIVITY_NEW_TASK.
        intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
