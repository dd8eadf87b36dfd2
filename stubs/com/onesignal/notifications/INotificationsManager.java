/* Stand-in for the OneSignal SDK (not served by any registry): records the app id; the notification permission request answers false. */
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public interface INotificationsManager {
    Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation);
}
