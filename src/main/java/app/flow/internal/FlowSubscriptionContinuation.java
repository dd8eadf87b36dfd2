/*
 * Saved state for a suspended FlowOwner collect that tracks a subscription, a state holder and the
 * last state seen. On resume it re-enters collect on the owner with itself. It then reports the
 * coroutine as suspended whatever collect returns, so the outcome only reaches the caller through
 * this continuation.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import coroutine.FlowSubscription;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSubscriptionContinuation extends ContinuationImpl {
    public FlowOwner destinationState;
    public FlowEmitter language;
    public FlowStateHolder reference;
    public FlowSubscription subscription;
    public Object lastState;
    public Object cacheControl;
    public int connection;
    public final FlowOwner owner;

    public FlowSubscriptionContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object dispatchTarget) {
        this.cacheControl = dispatchTarget;
        // connection serves as the step counter here, and its top bit marks the resume.
        this.connection |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
