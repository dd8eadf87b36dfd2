/* Stand-in for the OneSignal SDK (not served by any registry): only the types the app's library copies name. */
package com.onesignal.inAppMessages.internal;

/** An in-app message. */
public class InAppMessage {
}
