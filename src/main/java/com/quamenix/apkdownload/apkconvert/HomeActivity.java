/*
 * Main screen that sets up bottom navigation, shows the first list fragment and runs a Play in-app
 * update check. onCreate fills an InAppUpdateHelper itself with a flexible update type, request
 * code 500, an install listener, this activity and an AppUpdateManager. It then requests update
 * info and registers the install listener. onResume asks for update info again through
 * UpdateInfoListener variant 1, onActivityResult reacts to the result of the update flow, and
 * onDestroy unregisters the install listener. The back key opens a NativeAdFragment dialog instead
 * of leaving.
 */
package com.quamenix.apkdownload.apkconvert;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import helpers.InAppUpdateHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;

import base.BaseActivity;

import app.ui.AppListFragment;
import app.ui.HomeNavClickListener;

import app.onboarding.NativeAdFragment;

import helpers.UpdateInfoListener;
import helpers.InstallStateListener;

import app.ui.dispatch.ActionHandler;

public class HomeActivity extends BaseActivity {

    /**
     * Built in onCreate; onActivityResult, onResume and onDestroy read its appUpdateManager and
     * installListener.
     */
    public InAppUpdateHelper updateHelper;
    public ImageView navIcon;
    /**
     * ActionHandler given this activity and the value 26; it handles bottom-navigation item
     * selection.
     */
    public final ActionHandler navListener = new ActionHandler(this, 26);


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        InAppUpdateHelper handler = this.updateHelper;
        // 500 is the request code stored in helper.requestCode during onCreate.
        if (requestCode == 500) {
            // Any result other than RESULT_CANCELED and RESULT_OK checks update info again and
            // registers the install listener again.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(handler.activity, "Update canceled by user", Toast.LENGTH_SHORT).show();
            } else if (resultCode != RESULT_OK) {
                handler.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(handler, 0));
                handler.appUpdateManager.registerListener(handler.installListener);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes this activity by itself; only the dialog is
        // shown.
        NativeAdFragment dialog = new NativeAdFragment();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        InAppUpdateHelper helper = new InAppUpdateHelper();
        // A flexible update downloads in the background while the app stays usable.
        helper.updateType = AppUpdateType.FLEXIBLE;
        // Must match the 500 that onActivityResult checks, or update-flow results are ignored.
        helper.requestCode = 500;
        helper.installListener = new InstallStateListener(helper);
        helper.activity = this;
        helper.appUpdateManager = AppUpdateManagerFactory.create(this);
        this.updateHelper = helper;
        // The helper's fields are all set before update info is requested, so UpdateInfoListener
        // sees a complete helper when it gets the info.
        helper.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(helper, 0));
        helper.appUpdateManager.registerListener(helper.installListener);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this.navListener);
        bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(this, R.drawable.mnu_item_icon_color_sel));
        bottomNavigationView.setItemTextColor(ContextCompat.getColorStateList(this, R.drawable.mnu_item_text_color_sel));
        bottomNavigationView.setItemActiveIndicatorColor(ContextCompat.getColorStateList(this, R.color.half_white));
        this.navIcon = (ImageView) findViewById(R.id.nav_icon);
        ((LinearLayout) findViewById(R.id.main)).setOnClickListener(new HomeNavClickListener(this, bottomNavigationView));
        // bundle is null only on first creation; on recreation the FragmentManager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (bundle == null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, new AppListFragment()).commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InAppUpdateHelper helper = this.updateHelper;
        AppUpdateManager manager = helper.appUpdateManager;
        // The unregister is skipped when the helper has no manager.
        if (manager != null) {
            manager.unregisterListener(helper.installListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        InAppUpdateHelper helper = this.updateHelper;
        AppUpdateManager manager = helper.appUpdateManager;
        if (manager != null) {
            // Variant 1 of UpdateInfoListener, where onCreate and onActivityResult use variant 0.
            manager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(helper, 1));
        }
    }
}
