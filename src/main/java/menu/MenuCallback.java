package menu;

/** Told of menu item selections and mode changes. */
public interface MenuCallback {
    /**
     * The boolean tells whether the selection was handled.
     */
    boolean onNavigationItemSelected(MenuModel menu, android.view.MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
