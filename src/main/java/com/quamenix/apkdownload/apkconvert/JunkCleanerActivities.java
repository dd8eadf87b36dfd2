/*
 * Builds the junk screen from the "junk" flag in cleaner_prefs. While the flag reads "1", it
 * measures the app cache plus code cache, the APK files under the public Downloads folder, and the
 * external cache, and shows each in whole megabytes. Otherwise it shows the cleaned state with
 * every size at 0 MB. The back and clean buttons are handled by JunkBackListener and
 * JunkScanListener, which receive this activity.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import base.BaseActivity;
import files.FileUtils;

import app.ui.JunkBackListener;
import app.ui.JunkScanListener;

/**
 * Junk cleaner: shows the cache, APK and residual file sizes, then cleans through the scan screen.
 * Alaram_Junk marks junk again ("junk" = "1" in cleaner_prefs) ten minutes after a clean.
 */
public class JunkCleanerActivities extends BaseActivity {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Total junk in whole megabytes, computed from the summed bytes rather than from the rounded
     * parts.
     */
    public long junkSize;
    public TextView statusText;
    public TextView resultText;
    public TextView junkSizeText;
    public TextView cacheSizeText;
    public TextView apkSizeText;
    public TextView residualSizeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_cleaner);
        preferences = getSharedPreferences("cleaner_prefs", 0);
        statusText = findViewById(R.id.junk_status);
        resultText = findViewById(R.id.junk_result);
        junkSizeText = findViewById(R.id.junk_size);
        cacheSizeText = findViewById(R.id.junk_cache_size);
        apkSizeText = findViewById(R.id.junk_apk_size);
        residualSizeText = findViewById(R.id.junk_residual_size);
        findViewById(R.id.junk_back).setOnClickListener(new JunkBackListener(this));
        findViewById(R.id.junk_clean).setOnClickListener(new JunkScanListener(this));
        // The default "1" means a first run with no saved flag is treated as having junk to
        // measure.
        if (preferences.getString("junk", "1").equals("1")) {
            long cache = FileUtils.sizeOf(getCacheDir()) + FileUtils.sizeOf(getCodeCacheDir());
            long apks = apkBytes(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            long residual = FileUtils.sizeOf(getExternalCacheDir());
            // Bytes are summed before the truncating division. For example, 0.6 MB of cache plus
            // 0.6 MB of APKs is 1258290 bytes, and 1258290 / 1048576 gives 1 MB in total, while
            // each part alone shows 0 MB.
            junkSize = (cache + apks + residual) / (1024 * 1024);
            cacheSizeText.setText(cache / (1024 * 1024) + " MB");
            apkSizeText.setText(apks / (1024 * 1024) + " MB");
            residualSizeText.setText(residual / (1024 * 1024) + " MB");
            junkSizeText.setText(junkSize + " MB");
        } else {
            statusText.setText("Cleaned");
            resultText.setText("CRYSTAL CLEAR");
            for (TextView size : new TextView[]{junkSizeText, cacheSizeText, apkSizeText, residualSizeText}) {
                size.setText("0 MB");
            }
        }
    }

    /**
     * Adds up the lengths of .apk files anywhere under folder by recursing into every subfolder. A
     * null folder, or one whose listing returns null, counts as 0. The suffix test is
     * case-sensitive.
     */
    private static long apkBytes(File folder) {
        long total = 0;
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.isDirectory() ? apkBytes(file) : file.getName().endsWith(".apk") ? file.length() : 0;
            }
        }
        return total;
    }
}
