package channel;

/** A collector's slot in a shared flow. */
public final class FlowSlot {
}
