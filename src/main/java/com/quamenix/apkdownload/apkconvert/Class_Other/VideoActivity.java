/*
 * Shows device videos in a three-column grid for selection and deletion, with a native ad above
 * them when both ad flags are on. onCreate binds the views before calling loadVideos, which
 * queries the media store and installs a new adapter each time it runs. A non-cancelled result for
 * request 1020 reloads the list and clears selectedVideos. The back and delete buttons get
 * listeners that receive this activity.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.MediaListAdapter;
import app.manage.VideoBackListener;
import app.manage.VideoDeleteClickListener;

import app.model.VideoItem;

import config.AdUnitIds;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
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

import java.io.File;
import java.util.ArrayList;

import ads.AdHelper;

public class VideoActivity extends BaseActivity {

    public RecyclerView videoRecycler;
    public TextView selectionText;

    /**
     * Paths chosen for deletion; emptied after the reload that follows request 1020.
     */
    public final ArrayList<String> selectedVideos = new ArrayList<>();


    /**
     * Reads the DATA path of every external video, newest DATE_TAKEN first, into VideoItems that
     * start unselected. managedQuery ties the cursor to the activity lifecycle, so it is not
     * closed here. videoRecycler must already be set before this runs.
     */
    public final void loadVideos() {

        Cursor videoCursor = this.managedQuery(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns.DATA,
                        MediaStore.Video.VideoColumns._ID},
                null, null, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
        ArrayList<VideoItem> videoItems = new ArrayList<>();

        // Each row is visited by position; an empty query yields an empty adapter.
        for (int i = 0; i < videoCursor.getCount(); i++) {
            videoCursor.moveToPosition(i);
            int dataColumnIndex = videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
            VideoItem danhsachvideo = new VideoItem();
            danhsachvideo.path = videoCursor.getString(dataColumnIndex);
            danhsachvideo.selected = false;
            videoItems.add(danhsachvideo);

            String filePath = videoCursor.getString(dataColumnIndex);
            File x = new File(filePath);

            long fileSize = x.length();
        }
        ActionHandler noAd = new ActionHandler(this, 17);
        MediaListAdapter videoAdapter = new MediaListAdapter(videoItems, noAd, 1);
        videoRecycler.setAdapter(videoAdapter);
    }

    /**
     * For example, 3 gives "3 Videos select to delete".
     */
    public final void updateSelection(int count) {
        selectionText.setText(count + " Videos select to delete");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ResultActivity", "Result");

        if (requestCode == 1020) {
            // Any result code other than RESULT_CANCELED triggers the reload, including custom
            // codes.
            if (resultCode != RESULT_CANCELED) {
                // reload the list and drop the old selection
                loadVideos();
                selectedVideos.clear();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        FrameLayout containerAd = findViewById(R.id.ad_template_container);
        ShimmerFrameLayout containerShimmer = findViewById(R.id.shimmer_container_native);
        // Both flags must equal "true", ignoring case; otherwise the ad container and its shimmer
        // placeholder are hidden so they take no space.
        if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUnitIds.nativeAdsEnabled.equalsIgnoreCase("true")) {
            AdHelper.showNativeAd(VideoActivity.this, containerAd, containerShimmer);
        } else {
            containerAd.setVisibility(View.GONE);
            containerShimmer.setVisibility(View.GONE);
        }

        // These lookups must come before loadVideos, which sets the adapter on videoRecycler.
        videoRecycler = findViewById(R.id.videoRecycler);
        selectionText = findViewById(R.id.selectionText);
        videoRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        loadVideos();

        ((ImageView) findViewById(R.id.backbutton1)).setOnClickListener(new VideoBackListener(this));

        ((ImageView) findViewById(R.id.btndelete)).setOnClickListener(new VideoDeleteClickListener(this));

    }
}
