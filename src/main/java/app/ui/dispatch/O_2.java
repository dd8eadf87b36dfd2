package app.ui.dispatch;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list child with the insets its decorations add (b). */
public class O_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public O_2(int width, int height) {
        super(width, height);
    }
}
