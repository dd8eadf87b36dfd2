/*
 * Keeps a single lazily made hub that holds a context.
 */
package broadcast;

import android.content.Context;

/** One broadcast hub per process. */
public final class BroadcastHub {
    private static BroadcastHub instance;
    public final Context context;

    private BroadcastHub(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls create only one hub; the first call's context is
     * kept and later contexts are ignored.
     */
    public static synchronized BroadcastHub getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHub(context);
        }
        return instance;
    }
}
