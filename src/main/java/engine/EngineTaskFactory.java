/*
 * Holds the executors, listeners and pool shared by engine tasks, with no logic of its own.
 */
package engine;

import exec.TaskExecutor;
import pools.ObjectPool;

/** Makes engine tasks, run by one of four executors. */
public final class EngineTaskFactory {
    public final TaskExecutor[] executors;
    public final TaskListener taskListener;
    public final ReleaseListener releaseListener;
    public final ObjectPool pool;

    public EngineTaskFactory(TaskExecutor disk, TaskExecutor source, TaskExecutor unlimited, TaskExecutor animation,
                             TaskListener taskListener, ReleaseListener releaseListener, ObjectPool pool) {
        // The order is fixed: index 0 is disk, 1 source, 2 unlimited, 3 animation, so any code
        // reading executors by index depends on it.
        this.executors = new TaskExecutor[]{disk, source, unlimited, animation};
        this.taskListener = taskListener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }
}
