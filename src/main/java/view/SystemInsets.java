/*
 * Holds four inset values. impl points back at this same object, and consumeSystemInsets returns a
 * new all-zero instance instead of changing this one.
 */
package view;

/** The system window insets of a view; impl consumes them. */
public final class SystemInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final SystemInsets impl = this;

    public SystemInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int left() {
        return left;
    }

    public int right() {
        return right;
    }

    public int bottom() {
        return bottom;
    }

    public SystemInsets consumeSystemInsets() {
        // The original keeps its values; callers must use the returned instance.
        return new SystemInsets(0, 0, 0, 0);
    }
}
