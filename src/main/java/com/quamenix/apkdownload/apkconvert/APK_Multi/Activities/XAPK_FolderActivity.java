/*
 * Lists only the files directly inside the export save path whose names end in .apk or .zip, shows
 * that path as a heading, and hands the matches to FileAdapter to render as rows. An empty-state
 * view appears when nothing matches.
 */
package com.quamenix.apkdownload.apkconvert.APK_Multi.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.util.ArrayList;

import app.detail.ui.BackClickListener;
import app.packages.AppActions;
import app.ui2.FileAdapter;
import base.BaseActivity;

/** The exported APK files in the save path, each to open or delete. */
public class XAPK_FolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xapk_folder);
        findViewById(R.id.folder_back).setOnClickListener(new BackClickListener(this));
        File folder = new File(AppActions.getSavePath(this));
        ((TextView) findViewById(R.id.folder_path)).setText(folder.getPath());
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the path is missing, is not a folder or cannot be read; the
        // null check leaves the list empty so the empty view shows instead of throwing.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                // Subfolders are not searched, and endsWith is case-sensitive, so a file named
                // APP.APK is left out.
                if (child.isFile() && (child.getName().endsWith(".apk") || child.getName().endsWith(".zip"))) {
                    files.add(child);
                }
            }
        }
        findViewById(R.id.folder_empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.folder_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FileAdapter(this, files));
    }
}
