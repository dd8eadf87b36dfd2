/*
 * Shows one installed app's header and lists its components. onCreate binds the views, reads the
 * package's permissions, activities and receivers in one PackageManager lookup, and fills in the
 * icon, name, package, version and APK size. The section lists are loaded on a background thread
 * by AppListLoader, which gets each array with a flag saying whether it is present, while a second
 * thread runs ScreenJob. Rows are built with createItemView, and tapping one copies its text
 * through onItemClicked.
 */
package com.quamenix.apkdownload.apkconvert.APK_Multi.Activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.dispatch.ScreenJob;

import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;

import app.detail.ui.AppListLoader;
import app.packages.AppActions;
import app.packages.AppEntry;
import base.BaseActivity;

/**
 * Details of one installed app (extra package_name): its permissions, activities, receivers and
 * the receivers' actions, each section with a count, and the size of its data and obb folders.
 */
public class XAPK_AppDetailActivity extends BaseActivity {
    /**
     * Built in onCreate; its extras come from a matching shared list entry when that entry has
     * any.
     */
    public AppEntry appDetails;
    public LinearLayout extrasLayout;
    public LinearLayout activitiesLayout;
    public LinearLayout servicesLayout;
    public LinearLayout bundleLayout;
    /**
     * Row counts for each section, starting at zero.
     */
    public int extrasCount;
    public int activitiesCount;
    public int servicesCount;
    public int bundleCount;
    public Button dataButton;
    public Button obbButton;

    /** A row of a section: the text with its tap and long-press listeners. */
    public static View createItemView(Activity activity, ViewGroup parent, String text, View.OnClickListener click, View.OnLongClickListener longClick) {
        // Inflated with the parent's layout params but not attached, so the caller adds the row.
        View row = LayoutInflater.from(activity).inflate(R.layout.itemview_app_lists_child, parent, false);
        ((TextView) row.findViewById(R.id.itemview_tv_child_title)).setText(text);
        row.setOnClickListener(click);
        row.setOnLongClickListener(longClick);
        return row;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        extrasLayout = findViewById(R.id.list_extras);
        activitiesLayout = findViewById(R.id.list_activities);
        servicesLayout = findViewById(R.id.list_services);
        bundleLayout = findViewById(R.id.list_bundle);
        dataButton = findViewById(R.id.detail_data_button);
        obbButton = findViewById(R.id.detail_obb_button);
        findViewById(R.id.detail_back).setOnClickListener(v -> onBackPressed());
        PackageInfo info;
        try {
            // One lookup returns permissions, activities and receivers, and each array is null
            // when the app declares none.
            info = getPackageManager().getPackageInfo(getIntent().getStringExtra("package_name"),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package ends the screen: the toast shows the error, and the return keeps
            // the rest of onCreate from running without info.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        appDetails = new AppEntry();
        appDetails.packageInfo = info;
        appDetails.label = getPackageManager().getApplicationLabel(info.applicationInfo).toString();
        // The size is the byte length of the base APK at sourceDir.
        appDetails.size = new File(info.applicationInfo.sourceDir).length();
        // An empty default keeps the isEmpty check below from meeting null.
        appDetails.extras = new Bundle();
        // The loop does not stop at a match, so the last matching entry with extras wins.
        if (AppActions.sharedAppList != null) {
            for (Object entry : AppActions.sharedAppList) {
                if (((AppEntry) entry).packageInfo.packageName.equals(info.packageName) && ((AppEntry) entry).extras != null) {
                    appDetails.extras = ((AppEntry) entry).extras;
                }
            }
        }
        ((ImageView) findViewById(R.id.detail_icon)).setImageDrawable(getPackageManager().getApplicationIcon(info.applicationInfo));
        ((TextView) findViewById(R.id.detail_name)).setText(appDetails.label);
        ((TextView) findViewById(R.id.detail_package)).setText(info.packageName);
        ((TextView) findViewById(R.id.detail_version)).setText(info.versionName + " (" + info.versionCode + ")");
        ((TextView) findViewById(R.id.detail_size)).setText(Formatter.formatFileSize(this, appDetails.size));
        // Runs off the main thread; for example, an app with no receivers passes a null array with
        // false.
        new Thread(new AppListLoader(this, info.requestedPermissions, info.requestedPermissions != null, info.activities,
                info.activities != null, info.receivers, info.receivers != null, !appDetails.extras.isEmpty())).start();
        new Thread(new ScreenJob(this, 0)).start();
    }

    /** A tapped row's text is copied to the clipboard. */
    public void onItemClicked(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(text, text));
        Toast.makeText(this, "Copied: " + text, Toast.LENGTH_SHORT).show();
    }
}
