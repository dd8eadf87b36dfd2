package app.flow.internal;

import kotlin.coroutines.Continuation;

/** A shared flow that replays into a collector. */
public interface SharedFlowImpl {
    /**
     * As with any suspending call, the result may be the suspended marker.
     */
    Object collectInto(FlowEmitter collector, Continuation continuation);
}
