/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
    private ANActivityLifecycleCallbacksListener() {
    }

    /** Nothing to track without the SDK. */
    public static void registerActivityCallbacks(Context context) {
    }
}
