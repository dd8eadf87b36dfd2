package sheet;

import android.view.View;
import android.view.Window;

import view.SystemInsets;

/** Keeps a bottom sheet's window edge to edge with the insets it was given. */
public final class EdgeToEdgeCallback {
    public final View sheet;
    public final SystemInsets insets;
    public Window window;

    public EdgeToEdgeCallback(View sheet, SystemInsets insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    /**
     * window starts null and is only set here.
     */
    public void setWindow(Window window) {
        this.window = window;
    }
}
