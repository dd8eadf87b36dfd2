package androidx.activity.result;

/** A registered result callback (a) with its contract. */
public final class CallbackEntry {
    /**
     * While this is null, arriving results wait in f.
     */
    public ResultListener a;
    public Object contract;
}
