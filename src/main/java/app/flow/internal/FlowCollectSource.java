/*
 * Holds the saved state of a suspended FlowSource collect call. On resume it stores the result,
 * marks label and calls the source's collect again with itself.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectSource extends ContinuationImpl {
    public FlowEmitter downstream;
    public final FlowSource source;
    public FlowSource current;
    public Object result;
    public int label;

    public FlowCollectSource(FlowSource flowOwner, Continuation continuation) {
        super(continuation);
        this.source = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object dispatchTarget) {
        this.result = dispatchTarget;
        // Setting the top bit of label flags this entry into collect as a resume of the saved
        // frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
