package app.flow.internal;

import continuations.Continuation;

/** A shared flow that replays into a collector. */
public interface SharedFlowImpl {
    Object collectInto(FlowEmitter collector, Continuation continuation);
}
