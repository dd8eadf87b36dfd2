package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

/** The app's anonymous id (b.A). */
public final class l_2 {
    public static final l_2 b = new l_2();
    private String anonymousId;

    public synchronized String A(Context context) {
        if (anonymousId == null) {
            anonymousId = "XZ" + UUID.randomUUID();
        }
        return anonymousId;
    }
}
