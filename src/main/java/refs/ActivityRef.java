package refs;

/** Hands an activity to a callback that runs later; kind says which. */
public final class ActivityRef {
    public final int kind;
    /**
     * Not final, so it can be set after construction.
     */
    public Object activity;

    public ActivityRef(int kind) {
        this.kind = kind;
    }
}
