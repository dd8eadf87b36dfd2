package tabs;

import android.os.Bundle;

/** Hands browser tab navigation events to a callback. */
public final class TabsCallbackStub {
    /**
     * Null until something assigns it.
     */
    public NavigationCallback callback;

    public interface NavigationCallback {
        void onNavigationEvent(int event, Bundle extras);
    }
}
