package toast;

import android.widget.Toast;

/** The toast on screen, so a new one can replace it. */
public final class ToastHolder {
    /**
     * Static, so only the latest toast is held and it outlives any one screen.
     */
    public static Toast current;

    private ToastHolder() {
    }
}
