/* Stand-in for the OneSignal SDK (not served by any registry): records the app id; the notification permission request answers false. */
package com.onesignal.debug;

public interface IDebugManager {
    void setLogLevel(LogLevel level);
}
