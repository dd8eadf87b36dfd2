package exec;

/** Runs tasks. */
public interface TaskExecutor {
}
