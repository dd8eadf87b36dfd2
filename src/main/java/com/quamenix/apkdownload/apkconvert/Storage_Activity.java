/*
 * Hosts a StorageFragment2 in storage_container. The back button and the Back key both close the
 * activity. onCreate and onResume each replace the container's fragment with a new instance, so
 * the first start builds it twice and every return to the screen rebuilds it from scratch.
 */
package com.quamenix.apkdownload.apkconvert;

import app.booster.StorageFragment2;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import app.ui.StorageBackClickListener;

public class Storage_Activity
        extends BaseActivity {
    public ImageView imageView;
    /**
     * The FrameLayout that receives the fragment. It is only stored here.
     */
    public FrameLayout linearLayout;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_storage);
        this.imageView = this.findViewById(R.id.back_button);
        this.linearLayout = this.findViewById(R.id.storage_container);
        this.imageView.setOnClickListener(new StorageBackClickListener(this));
        StorageFragment2 storageFragment = new StorageFragment2();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace() removes any fragment already in the container. commit() applies the change
        // later, not immediately.
        fragmentManager.beginTransaction().replace(R.id.storage_container, storageFragment).commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the fragment is discarded and
        // recreated each time the screen becomes visible.
        StorageFragment2 storageFragment = new StorageFragment2();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.storage_container, storageFragment).commit();
    }
}
