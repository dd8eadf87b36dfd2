/*
 * Exposes the SDK's context by delegating to FacebookSdk.a().
 */
package com.facebook;

import android.content.Context;

/** The SDK's application context. */
public final class SdkContext {
    private SdkContext() {
    }

    public static Context a() {
        return FacebookSdk.a();
    }
}
