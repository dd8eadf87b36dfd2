/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {
    }

    public static void reportDexLoadingIssue(Context context, String message, double sampling) {
        Log.w("AudienceNetwork", message);
    }
}
