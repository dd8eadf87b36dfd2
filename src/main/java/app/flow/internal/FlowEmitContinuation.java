/*
 * Saved state for a suspended FlowUtils.emitAll call. The fields keep the source, cursor,
 * collector and cancel flag between steps, and each resume hands this object back to emitAll.
 */
package app.flow.internal;

import channel.ChannelCursor;
import channel.ChannelSource;
import kotlin.coroutines.Continuation;
import coroutine.FlowUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public boolean cancelled;
    public Object isLoadingTop;
    public ChannelSource source;
    public ChannelCursor status;
    public FlowEmitter collector;
    public int label;

    @Override
    public final Object invokeSuspend(Object step) {
        this.isLoadingTop = step;
        // The top bit of label marks the re-entry as a resume. The resume value in isLoadingTop is
        // the only new input, because every other argument passed here is null or false.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.emitAll(null, null, false, this);
    }

    public FlowEmitContinuation(Continuation continuation) {
        super(continuation);
    }
}
