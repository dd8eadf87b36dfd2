package com.quamenix.apkdownload.apkconvert;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.facebook.g_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import base.BaseActivity;

import app.ui.AppListFragment;
import app.ui.HomeNavClickListener;

import app.onboarding.NativeAdFragment;

import helpers.UpdateInfoListener;
import helpers.InstallStateListener;

import app.ui.dispatch.ActionHandler;

/**
 * Home screen with bottom navigation, an exit dialog on back, and update checks through the Play
 * Core AppUpdateManager.
 */
public class HomeActivity extends BaseActivity {

    public g_2 updateHelper;
    public ImageView navIcon;
    public final ActionHandler navListener = new ActionHandler(this, 26);


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        g_2 handler = this.updateHelper;
        // 500 is the request code stored in helper.b during onCreate.
        if (requestCode == 500) {
            // RESULT_CANCELED is 0 and RESULT_OK is -1. Any other result checks update info again
            // and registers the install listener again.
            if (resultCode == 0) {
                Toast.makeText((Activity) handler.c, "Update canceled by user", 0).show();
            } else if (resultCode != -1) {
                ((AppUpdateManager) handler.d).getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(handler, 0));
                ((AppUpdateManager) handler.d).registerListener((InstallStateUpdatedListener) handler.e);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves this screen directly. The exit dialog is shown instead.
        NativeAdFragment dialog = new NativeAdFragment();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // The helper is fully set up before the update checks below run, since they read d and e
        // from it.
        g_2 helper = new g_2();
        helper.a = 0;
        helper.b = 500;
        helper.e = new InstallStateListener(helper);
        helper.c = this;
        helper.d = AppUpdateManagerFactory.create(this);
        this.updateHelper = helper;
        ((AppUpdateManager) helper.d).getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(helper, 0));
        ((AppUpdateManager) helper.d).registerListener((InstallStateUpdatedListener) helper.e);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this.navListener);
        bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(this, R.drawable.mnu_item_icon_color_sel));
        bottomNavigationView.setItemTextColor(ContextCompat.getColorStateList(this, R.drawable.mnu_item_text_color_sel));
        bottomNavigationView.setItemActiveIndicatorColor(ContextCompat.getColorStateList(this, R.color.half_white));
        this.navIcon = (ImageView) findViewById(R.id.nav_icon);
        ((LinearLayout) findViewById(R.id.main)).setOnClickListener(new HomeNavClickListener(this, bottomNavigationView));
        // Adds the first fragment only on a fresh start. After recreation the fragment manager
        // restores it, so adding it again would create a duplicate.
        if (bundle == null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, new AppListFragment()).commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the listener registered in onCreate.
        g_2 helper = this.updateHelper;
        AppUpdateManager manager = (AppUpdateManager) helper.d;
        if (manager != null) {
            manager.unregisterListener((InstallStateUpdatedListener) helper.e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        g_2 helper = this.updateHelper;
        AppUpdateManager manager = (AppUpdateManager) helper.d;
        if (manager != null) {
            // Each resume checks update info again, passing 1 instead of the 0 used in onCreate.
            manager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(helper, 1));
        }
    }
}
