/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

import broadcast.BroadcastHub;

/** Holds the current token (c); g is the shared manager, f what creates it. */
public final class AccessTokenManager {
    public static final app.booster.GifResourceHandler f = new app.booster.GifResourceHandler();
    public static AccessTokenManager g;
    public final BroadcastHub broadcastHub;
    public final AccessTokenCache cache;
    public AccessToken c;

    public AccessTokenManager(BroadcastHub broadcastHub, AccessTokenCache cache) {
        this.broadcastHub = broadcastHub;
        this.cache = cache;
    }
}
