package intrinsics;

/** The marker a suspending call returns when it suspended. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
