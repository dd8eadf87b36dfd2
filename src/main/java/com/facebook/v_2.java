package com.facebook;

import android.content.Context;

/** The SDK's application context. */
public final class v_2 {
    private v_2() {
    }

    public static Context a() {
        return FacebookSdk.a();
    }
}
