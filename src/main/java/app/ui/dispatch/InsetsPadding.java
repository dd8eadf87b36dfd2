package app.ui.dispatch;

/** A view's relative padding: start, top, end, bottom. */
public final class InsetsPadding {
    /**
     * Start and end follow layout direction, not left and right.
     */
    public int start;
    public int top;
    public int end;
    public int bottom;
}
