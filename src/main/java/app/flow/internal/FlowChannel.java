/*
 * A single type that both collects from an emitter and emits values.
 */
package app.flow.internal;

public interface FlowChannel extends FlowCollector, FlowEmitter {
}
