/*
 * Creates an anonymous id once and returns that same value afterwards.
 */
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

/** The app's anonymous id (b.A). */
public final class AnonymousId {
    public static final AnonymousId b = new AnonymousId();
    private String anonymousId;

    public synchronized String A(Context context) {
        // Synchronized, so concurrent first calls share one random id prefixed with XZ.
        if (anonymousId == null) {
            anonymousId = "XZ" + UUID.randomUUID();
        }
        return anonymousId;
    }
}
