package androidx.activity;

import android.content.Intent;

import androidx.activity.result.e_2;
import androidx.activity.result.g_2;

/** An activity's result registry: a result for a request code goes to its callback. */
public class h_2 extends g_2 {
    public void a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return;
        }
        e_2 holder = e.get(key);
        if (holder != null && holder.a != null && d.remove(key)) {
            holder.a.a(data);
        } else {
            f.put(key, data);
        }
    }
}
