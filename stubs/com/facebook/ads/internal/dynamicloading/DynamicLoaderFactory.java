/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Without the SDK there is no implementation to load, so loading always fails. */
public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    public static boolean fallbackMode;

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader doMakeLoader(Context context, boolean useBundled) {
        throw new IllegalStateException("Audience Network SDK is not available");
    }

    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network: " + error;
    }

    public static void setFallbackMode(boolean fallback) {
        fallbackMode = fallback;
    }

    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean silent,
                                        MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
    }
}
