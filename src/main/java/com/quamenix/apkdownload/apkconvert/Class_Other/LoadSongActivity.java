/*
 * Screen that lists audio files from the media store for deletion. onCreate shows a progress
 * dialog that cannot be cancelled and runs a JunkTaskRunnable on one background thread. loadSongs
 * fills songs with each track's path, title and formatted size, ordered by title. The ib_delete
 * icon gets the delete listener.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import kotlin.jvm.internal.Intrinsics;
import app.manage.FileSizeFormatter;
import app.manage.JunkTaskRunnable;
import app.manage.LoadSongBackListener;
import app.manage.LoadSongDeleteListener;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;

import model.SongItem;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import appcore.AppContext;

public final class LoadSongActivity extends FileSizeFormatter {

    public static final int DEFAULT_POSITION = 0;
    public final String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Appended to by loadSongs and not cleared there, so a second call repeats every track.
     */
    public final ArrayList songs = new ArrayList<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        this.recyclerView = findViewById(R.id.rvAudio);
        // Holds the ib_delete icon, which gets the delete listener at the end of onCreate.
        this.backButton = findViewById(R.id.ib_delete);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new LoadSongBackListener(this));

        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressDialog = new ProgressDialog(LoadSongActivity.this);
        progressDialog.setTitle("loading....");
        // The field was just given a new dialog, so this branch and the one below do not run.
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailoge");
            throw null;
        }
        progressDialog.setCancelable(false);
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailoge");
            throw null;
        }
        progressDialog.show();
        // The work runs on a single background thread, which ends after it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new JunkTaskRunnable(this, 0));
        executor.shutdown();

        Intrinsics.checkNotNull(backButton);
        backButton.setOnClickListener(new LoadSongDeleteListener(this));
    }

    /** Fills songs with the device's audio files, from the media store. */
    public final void loadSongs() {
        // The indexes 0, 1 and 2 read below follow this order: path, title, size.
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.SIZE};
        // try-with-resources closes the cursor, and a null cursor skips the loop, leaving songs
        // unchanged; rows come sorted ascending by title.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                SongItem song = new SongItem();
                song.path = cursor.getString(0);
                song.title = cursor.getString(1);
                // SIZE is a byte count, passed to the base class's formatSize.
                song.size = formatSize(cursor.getLong(2));
                songs.add(song);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

}
