/*
 * Holds the saved state of a suspended DataFlow collect call. When the coroutine resumes, it
 * re-enters that collect, passing itself as the continuation.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import data.DataFlow;
import flowsupport.ChannelSlot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public ChannelSlot flow;
    public final DataFlow snapshot;
    public Object isLoadingTop;
    public int label;

    public FlowCollectContinuation(DataFlow flow, Continuation continuation) {
        super(continuation);
        this.snapshot = flow;
    }

    @Override
    public final Object invokeSuspend(Object step) {
        // The resume value is stored here for the re-entered collect to read.
        this.isLoadingTop = step;
        // The top bit of label is set before re-entering collect with this same object, which lets
        // collect tell a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.snapshot.collect(null, this);
    }
}
