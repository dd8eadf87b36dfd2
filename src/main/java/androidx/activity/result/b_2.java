package androidx.activity.result;

/** Receives an activity result. */
public interface b_2 {
    void a(Object result);
}
