/*
 * Storage for OneSignal in-app messages in Kotlin suspend form: each method takes a Continuation
 * and returns Object.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import kotlin.coroutines.Continuation;

public interface InAppMessageStore {
    Object cleanCachedTaldeZo(Continuation continuation);

    Object listTaldeZo(Continuation continuation);

    Object saveInAppMessage(InAppMessage message, Continuation continuation);
}
