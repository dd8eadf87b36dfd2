/*
 * Saved state for a suspended FlowSlotHolder emit. The resume value goes into rows, label gets its
 * top bit set, and emit on the same holder is re-entered with this object.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSlotContinuation extends ContinuationImpl {
    public FlowSlotHolder yCoefficient;
    public Object pendingValue;
    public int label;
    public Object rows;
    public final FlowSlotHolder value;

    public FlowSlotContinuation(FlowSlotHolder flow, Continuation continuation) {
        super(continuation);
        this.value = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rows = result;
        // The top bit tells emit that this call resumes the saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.value.emit(null, this);
    }
}
