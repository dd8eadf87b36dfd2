package flowsupport;

/** The slot of a channel a collector reads. */
public final class ChannelSlot {
}
