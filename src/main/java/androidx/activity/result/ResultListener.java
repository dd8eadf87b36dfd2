package androidx.activity.result;

/** Receives an activity result. */
public interface ResultListener {
    /**
     * Receives the result Intent, which may be null.
     */
    void a(Object result);
}
