/*
 * Two shared marker objects that name the none and pending states.
 */
package app.flow.internal;

public abstract class FlowStates {
    public static final androidx.emoji2.text.Symbol NONE_STATE = new androidx.emoji2.text.Symbol("NONE", 1);
    public static final androidx.emoji2.text.Symbol PENDING_STATE = new androidx.emoji2.text.Symbol("PENDING", 1);
}
