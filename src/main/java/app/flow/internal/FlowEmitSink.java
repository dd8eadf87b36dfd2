/*
 * Saved state for a suspended FlowSink emit. On resume it records the result, flags targetPos and
 * calls emit on the same sink with itself as the continuation.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitSink extends ContinuationImpl {
    public FlowSink sink;
    public final FlowSink target;
    public Object result;
    public int targetPos;

    public FlowEmitSink(FlowSink flowOwner, Continuation continuation) {
        super(continuation);
        this.target = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // targetPos serves as the step counter, and its top bit marks this entry as a resume.
        this.targetPos |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
