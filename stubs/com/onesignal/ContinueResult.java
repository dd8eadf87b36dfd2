/* Stand-in for the OneSignal SDK (not served by any registry): records the app id; the notification permission request answers false. */
package com.onesignal;

/** The outcome handed to a {@link Continue} consumer: a = success, b = data, c = error. */
public final class ContinueResult<R> {
    public final boolean a;
    public final R b;
    public final Throwable c;

    public ContinueResult(boolean success, R data, Throwable error) {
        this.a = success;
        this.b = data;
        this.c = error;
    }
}
