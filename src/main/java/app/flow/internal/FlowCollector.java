/*
 * Contract for a suspending collect that pushes its values into the given emitter.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object collect(FlowEmitter flowEmitter, Continuation continuation);
}
