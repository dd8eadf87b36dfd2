package coroutine;

import app.flow.internal.FlowEmitter;
import channel.ChannelSource;
import kotlin.coroutines.Continuation;

public final class FlowUtils {
    /**
     * The class cannot be created and holds only static helpers.
     */
    private FlowUtils() {
    }

    /** Emits everything a channel receives; there is no channel implementation here to read. */
    public static Object emitAll(FlowEmitter collector, ChannelSource channel, boolean consume, Continuation continuation) {
        // Every call throws, whatever its arguments.
        throw new UnsupportedOperationException("no channel to emit from");
    }
}
