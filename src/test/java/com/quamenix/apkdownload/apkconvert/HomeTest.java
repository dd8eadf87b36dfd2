/*
 * Checks HomeActivity's fragment switching, exit confirmation and update handling under
 * Robolectric. The screen shows one fragment at a time in R.id.fragment_container: the bottom
 * navigation swaps AppListFragment and BoosterFragment2, while the header view R.id.main shows
 * BoosterFragment and clears the tab selection. Fragment transactions and dialogs are posted, so
 * helpers idle the main looper before looking in the fragment manager. The update test swaps in
 * Play Core's FakeAppUpdateManager and passes its update info to UpdateInfoListener by hand.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.booster.BoosterFragment;
import app.booster.BoosterFragment2;
import app.ui.AppListFragment;
import helpers.UpdateInfoListener;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Idling first applies any pending fragment transaction; the result is null if the container
     * is empty.
     */
    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void freshStartShowsTheAppList() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertTrue(shown(home) instanceof AppListFragment);
    }

    @Test
    public void bottomNavigationSwitchesBetweenAppsAndBooster() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.nav_booster);
        assertTrue(shown(home) instanceof BoosterFragment2);
        assertTrue(nav.getMenu().findItem(R.id.nav_booster).isChecked());
        // navIcon is hidden while a bottom tab fragment is shown and visible when the header
        // booster is shown.
        assertEquals(View.GONE, home.navIcon.getVisibility());
        nav.setSelectedItemId(R.id.nav_apps);
        assertTrue(shown(home) instanceof AppListFragment);
    }

    @Test
    public void headerBoosterShowsTheOldBoosterAndUnchecksTheTabs() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.nav_booster);
        // Lets the booster tab transaction commit first, so the test shows the header click
        // replaces it.
        shown(home);
        home.findViewById(R.id.main).performClick();
        assertTrue(shown(home) instanceof BoosterFragment);
        assertEquals(View.VISIBLE, home.navIcon.getVisibility());
        // Neither tab stays checked while the header's booster is on screen.
        assertFalse(nav.getMenu().findItem(R.id.nav_booster).isChecked());
        assertFalse(nav.getMenu().findItem(R.id.nav_apps).isChecked());
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onBackPressed();
        DialogFragment dialog = exitDialog(home);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.ll_ad).getVisibility());
        // Cancel dismisses the dialog; idling runs the dismissal, and the activity must still be
        // alive.
        dialog.getView().findViewById(R.id.txtCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Exit in a fresh dialog finishes the activity.
        exitDialog(home).getView().findViewById(R.id.txtExit).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * Only a DialogFragment whose dialog is showing is returned, so a dialog fragment that is no
     * longer showing is passed over; if none is found the test fails with a plain message.
     */
    private static DialogFragment exitDialog(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no exit dialog");
    }

    @Test
    public void inAppUpdateStartsTheFlexibleFlowAndReportsACancel() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The fake reports an available update with version code 2 that allows the flexible type.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(home);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The helper's manager is replaced before the info request, so the listener starts its
        // flow on the fake.
        home.updateHelper.appUpdateManager = fake;
        // The listener is built with the helper and 0 and receives the fake's update info.
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(home.updateHelper, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A visible confirmation dialog shows the listener started the flexible update flow.
        assertTrue(fake.isConfirmationDialogVisible());

        // Request code 500 with RESULT_CANCELED and null data produces the cancel toast.
        home.onActivityResult(500, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user", ShadowToast.getTextOfLatestToast());
    }
}
