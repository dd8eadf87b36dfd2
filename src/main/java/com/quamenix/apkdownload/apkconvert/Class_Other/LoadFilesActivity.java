/*
 * Screen that finds document files anywhere under external storage and lists them for deletion.
 * scanDirectory walks a directory tree depth first and turns every file whose name ends in one of
 * eight document or archive extensions into an unchecked DocumentItem, which it appends to
 * fileItems. onCreate shows a progress dialog the user cannot cancel and starts a ScreenJob on one
 * background thread. The ib_delete icon gets the delete listener.
 */
package com.quamenix.apkdownload.apkconvert.Class_Other;

import app.manage.FileSizeFormatter;
import app.manage.LoadFilesBackListener;
import app.manage.LoadFilesDeleteListener;

import model.DocumentItem;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFilesActivity extends FileSizeFormatter {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Root of external storage, read once when the activity object is built.
     */
    public final String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final ArrayList directoryQueue = new ArrayList();
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Appended to by scanDirectory and never cleared there, so scanning the same tree twice lists
     * each file twice.
     */
    public final ArrayList fileItems = new ArrayList();
    public final ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Entries are sorted by path, so a subfolder's matches are inserted at that subfolder's place
     * in the order, and recursion depth follows the folder nesting. A missing or unreadable path
     * adds nothing.
     */
    public final void scanDirectory(String rootPath) {
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        File directory = new File(rootPath);
        // listFiles returns null for a path that is not a readable directory.
        if (directory.exists() && directory.listFiles() != null) {
            File[] files = directory.listFiles();
            if (files != null) {
                try {
                    Arrays.sort(files);
                    // Matching is a case-sensitive suffix test, so "notes.TXT" is skipped; the
                    // loop stops at the first matching suffix, so each file is added at most once.
                    List extensions = Arrays.asList(new String[]{".pdf", ".xlsx", ".docx", ".doc", ".ppt", ".xls", ".zip", ".txt"});
                    HashSet extensionSet = new HashSet(extensions);

                    for (File file : files) {
                        // An error on one entry is logged and the loop goes on with the next; the
                        // outer catch covers a failure of the sort or of the set setup.
                        try {
                            if (!file.isDirectory()) {
                                String fileName = file.getName();

                                boolean matched = false;
                                Iterator it = extensionSet.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    String ext = (String) it.next();
                                    if (fileName.endsWith(ext)) {
                                        matched = true;
                                        break;
                                    }
                                }

                                if (matched) {
                                    Log.d("TAG90", "getfile: Dir " + fileName);
                                    String path = file.getPath();
                                    long size = file.length();
                                    String sizeStr = formatSize(size);

                                    DocumentItem fileItem = new DocumentItem();
                                    fileItem.name = fileName;
                                    fileItem.path = path;
                                    fileItem.size = sizeStr;
                                    fileItem.checked = false;

                                    fileItems.add(fileItem);
                                }
                            } else {
                                String absolutePath = file.getAbsolutePath();

                                scanDirectory(absolutePath);

                                Log.d("TAG7", "getDirFromRoot: " + file.getName());
                            }
                        } catch (Exception e) {
                            Log.e("TAG67", "Error processing file: " + file.getName() + " - " + e.getMessage(), e);
                        }

                    }
                } catch (Exception e2) {
                    Log.e("TAG67", new StringBuilder("Error scanning directory: ").append(rootPath).append(" - ").append(e2.getMessage()).toString(), e2);
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_list);
        this.recyclerView = findViewById(R.id.rvFiles);
        // This field holds the ib_delete icon, which gets the delete listener below; the back
        // arrow is R.id.back.
        this.backButton = findViewById(R.id.ib_delete);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new LoadFilesBackListener(this));

        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressDialog = new ProgressDialog(LoadFilesActivity.this);
        progressDialog.setTitle("loading....");
        Intrinsics.checkNotNull(progressDialog);
        // Not cancelable, so the back key does not close the dialog while the background job runs.
        progressDialog.setCancelable(false);

        Dialog dialog = progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new app.ui.dispatch.ScreenJob(this, 28));
        executor.shutdown();




        Intrinsics.checkNotNull(backButton);
        backButton.setOnClickListener(new LoadFilesDeleteListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

}
