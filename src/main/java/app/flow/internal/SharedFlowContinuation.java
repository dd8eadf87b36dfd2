/*
 * Saved state for a suspended SharedFlowImpl collectInto call. The resume value is stored in
 * length, the top bit of reverse is set, and collectInto is re-entered with this object.
 */
package app.flow.internal;

import channel.FlowSlot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowContinuation extends ContinuationImpl {
    public FlowSlot owner;
    public int reverse;
    public final SharedFlowImpl hasContentInSelection;
    public Object length;

    public SharedFlowContinuation(SharedFlowImpl sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.hasContentInSelection = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.length = result;
        // reverse acts as the step counter, and the top bit flags this entry as a resume of the
        // saved frame.
        this.reverse |= Integer.MIN_VALUE;
        return this.hasContentInSelection.collectInto(null, this);
    }
}
