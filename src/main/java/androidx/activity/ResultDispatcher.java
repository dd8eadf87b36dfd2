package androidx.activity;

import android.content.Intent;

import androidx.activity.result.CallbackEntry;
import androidx.activity.result.ResultRegistryState;

/** An activity's result registry: a result for a request code goes to its callback. */
public class ResultDispatcher extends ResultRegistryState {
    public void a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        // A request code with no key is ignored.
        if (key == null) {
            return;
        }
        CallbackEntry holder = e.get(key);
        // The result is delivered only if the key is in d, and the key is removed from d;
        // otherwise it is stored in f.
        if (holder != null && holder.a != null && d.remove(key)) {
            holder.a.a(data);
        } else {
            f.put(key, data);
        }
    }
}
