package navigation;

import com.google.android.material.navigation.NavigationBarView;

/** A navigation bar and the listener of its item selection. */
public final class NavigationBar {
    /**
     * Static, so one value is shared by every navigation bar.
     */
    public static int defaultMode;
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;
}
