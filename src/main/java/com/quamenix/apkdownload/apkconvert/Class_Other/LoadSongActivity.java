package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.FileSizeFormatter;
import app.manage.JunkTaskRunnable;
import app.manage.LoadSongBackListener;
import app.manage.LoadSongDeleteListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import appcore.AppContext;

/**
 * Audio list screen, loaded in the background behind a blocking dialog.
 */
public final class LoadSongActivity extends FileSizeFormatter {

    public static final int DEFAULT_POSITION = 0;
    public final String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final ArrayList songs = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        this.recyclerView = findViewById(R.id.rvAudio);
        this.backButton = findViewById(R.id.ib_delete);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new LoadSongBackListener(this));

        RecyclerView recyclerView = this.recyclerView;
        AppContext.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        progressDialog = new ProgressDialog(LoadSongActivity.this);
        progressDialog.setTitle("loading....");
        if (progressDialog == null) {
            AppContext.throwUninitialized("dailoge");
            throw null;
        }
        // Not cancelable, and shown before the background job starts.
        progressDialog.setCancelable(false);
        if (progressDialog == null) {
            AppContext.throwUninitialized("dailoge");
            throw null;
        }
        progressDialog.show();
        // The work runs on a single background thread.
        Executors.newSingleThreadExecutor().execute(new JunkTaskRunnable(this, 0));

        AppContext.checkNotNull(backButton);
        backButton.setOnClickListener(new LoadSongDeleteListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

}
