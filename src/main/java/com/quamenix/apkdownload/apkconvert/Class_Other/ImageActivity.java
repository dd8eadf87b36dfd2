/*
 * Screen that shows every image in external media storage in a three-column grid, for picking
 * images to delete. loadImages builds the list from a MediaStore query, MediaListAdapter shows it
 * and reports back through an ActionHandler, and updateSelection shows the selected count. After
 * an activity result for request 1020 that was not cancelled, the list is reloaded and the
 * selection cleared.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.ImageBackClickListener;
import app.manage.ImageDeleteClickListener;
import app.manage.MediaListAdapter;

import app.model.ImageItem;

import config.AdUnitIds;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.ActionHandler;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;

import java.util.ArrayList;

import ads.AdHelper;

public class ImageActivity extends BaseActivity {
    public TextView selectionLabel;
    public ImageView backButton;
    public MediaListAdapter imageAdapter;

    /**
     * Raw list of the chosen items; emptied when the adapter gets a fresh list.
     */
    public final ArrayList selectedImages = new ArrayList<>();
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1020 with a non-cancelled result reloads the list.
        // The old selection is dropped because its items were replaced.
        if (requestCode == 1020 && resultCode != RESULT_CANCELED) {
            // Replacing the adapter's items field and notifying it redraws the whole grid.
            this.imageAdapter.items = loadImages();
            this.imageAdapter.notifyDataSetChanged();
            selectedImages.clear();
        }
    }

    /**
     * Returns an empty list when the query gives no cursor or no rows. Otherwise each row's DATA
     * path becomes an unselected ImageItem, and the cursor is closed before returning.
     */
    public final ArrayList loadImages() {
        Cursor cursor = this.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);

        ArrayList list = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex;
            columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            do {
                String path = cursor.getString(columnIndex);
                // A plain path such as /storage/emulated/0/DCIM/a.jpg parses to a Uri with no
                // scheme, whose path is that file path.
                Uri uri = Uri.parse(path);
                ImageItem item = new ImageItem();
                item.selected = false;
                item.path = uri;
                list.add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return list;
    }

    /**
     * For a count of 3 the label reads "3 Image select to delete".
     */
    public final void updateSelection(int count) {
        selectionLabel.setText(count + " Image select to delete");
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        FrameLayout native_ad_layout = findViewById(R.id.native_ad_layout);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_container);
        // The native ad is requested only when both flags read "true", ignoring case; otherwise
        // the ad frame and shimmer are hidden.
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true")) {
            if (AdUnitIds.nativeAdEnabled.equalsIgnoreCase("true")) {
                AdHelper.showNativeAd(this, native_ad_layout, shimmerLayout);
            } else {
                native_ad_layout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            native_ad_layout.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = findViewById(R.id.rv_images);
        backButton = findViewById(R.id.back);
        selectionLabel = findViewById(R.id.selectionLable);
        backButton.setOnClickListener(new ImageBackClickListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The first list is loaded here on the main thread, before the adapter is attached.
        this.imageAdapter= new MediaListAdapter(loadImages(), new ActionHandler(this,15),0);
        recyclerView.setAdapter(this.imageAdapter);
        ImageView deleteButton = findViewById(R.id.tv_delete);
        deleteButton.setOnClickListener(new ImageDeleteClickListener(this));


    }
}
