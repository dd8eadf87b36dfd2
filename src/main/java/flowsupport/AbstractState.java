package flowsupport;

/** The state slot of a shared flow. */
public abstract class AbstractState {
}
