package relay;

/** Holds a listener that events are relayed to. */
public final class ListenerHolder {
    /**
     * Not final, so the listener can be swapped; null until set.
     */
    public Object listener;
}
