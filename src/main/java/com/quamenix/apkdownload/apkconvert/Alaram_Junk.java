/*
 * Broadcast receiver that, for any intent it receives, writes "junk" = "1" into the private
 * "cleaner_prefs" preferences file.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class Alaram_Junk extends BroadcastReceiver {

    public SharedPreferences.Editor editor;

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cleaner_prefs", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        this.editor = edit;
        // commit writes synchronously, so the value is stored before onReceive returns.
        edit.putString("junk", "1");
        this.editor.commit();
    }
}
