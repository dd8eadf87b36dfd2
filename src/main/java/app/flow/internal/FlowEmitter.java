/*
 * Contract for a suspending emit of one value to a downstream receiver.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
