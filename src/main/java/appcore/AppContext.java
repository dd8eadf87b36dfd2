package appcore;

import android.content.Context;

/** The application context, set at process start by AppUsageProvider. */
public final class AppContext {
    /**
     * Static and writable; null until AppUsageProvider sets it.
     */
    public static Context context;

    private AppContext() {
    }
}
