/*
 * Whenever this receiver gets a broadcast, it stores the string "1" under "booster" in the
 * "app_prefs" preferences.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class PhoneBoosterReceiver
        extends BroadcastReceiver {
    public SharedPreferences.Editor editor;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.editor = context.getSharedPreferences("app_prefs", 0).edit();
        this.editor.putString("booster", "1");
        // commit() writes to disk before onReceive returns, so the value is saved even if the
        // process ends right after.
        this.editor.commit();
    }
}
