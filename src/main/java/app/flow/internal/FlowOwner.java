package app.flow.internal;

/** The owner of a state flow, collected by subscribers. */
public interface FlowOwner extends FlowCollector {
}
