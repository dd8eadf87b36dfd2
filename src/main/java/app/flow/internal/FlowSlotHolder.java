package app.flow.internal;

/** A slot that takes an emitted value. */
public interface FlowSlotHolder extends FlowEmitter {
}
