package app.flow.internal;

/** A flow that its collector reads from. */
public interface FlowSource extends FlowCollector {
}
