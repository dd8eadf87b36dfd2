package androidx.activity.result;

/** A registered result callback (a) with its contract. */
public final class e_2 {
    public b_2 a;
    public Object contract;
}
