package engine;

/** Told when a task completes. */
public interface TaskListener {
}
