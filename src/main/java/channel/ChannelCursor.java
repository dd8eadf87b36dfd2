package channel;

/** The position of a receiver in a channel. */
public interface ChannelCursor {
}
