/* Stand-in for the OneSignal SDK (not served by any registry): records the app id; the notification permission request answers false. */
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationsManager;

import kotlin.coroutines.Continuation;

public final class OneSignal {
    public static String appId;
    public static LogLevel logLevel = LogLevel.WARN;
    private static final IDebugManager DEBUG = level -> logLevel = level;
    private static final INotificationsManager NOTIFICATIONS = new INotificationsManager() {
        @Override
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            continuation.resumeWith(false);
            return false;
        }
    };

    private OneSignal() {
    }

    public static IDebugManager getDebug() {
        return DEBUG;
    }

    public static void initWithContext(Context context, String id) {
        // Only stores the id and ignores the context, while OneSignal starts its SDK here.
        appId = id;
    }

    public static INotificationsManager getNotifications() {
        return NOTIFICATIONS;
    }
}
