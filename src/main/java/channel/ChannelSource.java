package channel;

/** A channel that values are received from. */
public interface ChannelSource {
}
