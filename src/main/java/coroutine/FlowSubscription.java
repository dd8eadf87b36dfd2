package coroutine;

/** The job of a flow subscription. */
public interface FlowSubscription {
}
