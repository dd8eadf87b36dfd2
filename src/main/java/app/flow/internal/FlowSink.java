package app.flow.internal;

/** A sink that values are emitted into. */
public interface FlowSink extends FlowEmitter {
}
