package taldezo;

import com.onesignal.inAppMessages.internal.b_2;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend methods: each returns its result or the COROUTINE_SUSPENDED marker.
 */
public interface InAppMessageStore {
    Object cleanCachedTaldeZo(Continuation continuation);

    Object listTaldeZo(Continuation continuation);

    Object saveInAppMessage(b_2 message, Continuation continuation);
}
