package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.booster.BoosterFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamenix.apkdownload.apkconvert.HomeActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.quamenix.apkdownload.apkconvert.R;

/**
 * Switches the home screen to a new booster fragment on click. It shows the nav icon and clears
 * every bottom-navigation checkmark, so no tab looks selected while the booster screen is showing.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final BottomNavigationView navView;
    public final HomeActivity home;

    public HomeNavClickListener(HomeActivity home, BottomNavigationView navView) {
        this.home = home;
        this.navView = navView;
    }

    @Override
    public void onClick(View v) {
        HomeActivity home = this.home;
        home.navIcon.setVisibility(View.VISIBLE);
        NavigationBarView nav = this.navView;
        // Group 0 is the default group of the menu items. Turning exclusive checking off lets each
        // item be cleared on its own, because in an exclusive group one item stays checked.
        nav.getMenu().setGroupCheckable(0, true, false);
        int i = 0;
        while (i < nav.getMenu().size()) {
            nav.getMenu().getItem(i).setChecked(false);
            i = i + 1;
        }
        // Exclusive checking is restored after clearing, so a later tab tap again checks exactly
        // one item.
        nav.getMenu().setGroupCheckable(0, true, true);
        BoosterFragment fragment = new BoosterFragment();
        FragmentManager manager = home.getSupportFragmentManager();
        // replace removes whatever fragment is in the container. commit schedules the transaction
        // rather than running it immediately.
        manager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
