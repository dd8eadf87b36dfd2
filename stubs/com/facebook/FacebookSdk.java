/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static Context applicationContext;

    private FacebookSdk() {
    }

    /** The application context the SDK was set up with. */
    public static Context a() {
        return applicationContext;
    }
}
