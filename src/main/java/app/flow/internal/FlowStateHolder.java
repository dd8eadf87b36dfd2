package app.flow.internal;

import flowsupport.AbstractState;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FlowStateHolder extends AbstractState {
    // Atomic access to _state, which is looked up by its name
    public static final AtomicReferenceFieldUpdater RETURN_ADDRESS = AtomicReferenceFieldUpdater.newUpdater(FlowStateHolder.class, Object.class, "_state");
    /**
     * Must stay volatile, of reference type and named _state, or creating the updater throws when
     * the class initialises.
     */
    private volatile Object _state;
}
