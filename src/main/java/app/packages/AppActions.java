/*
 * Static helpers that act on lists of AppEntry. They confirm and run an ExportTask over the items
 * behind a progress dialog, build output file paths from user-set name patterns, and share app
 * files through a chooser. Settings, the save directory and the share mode all come from the
 * "settings" preferences file. sharedAppList holds the list PackageLoader last published, and
 * mainHandler lets background threads post work to the main thread.
 */
package app.packages;

import shared.DeleteRequest;
import shared.ShareRequest;

import config.Defaults;

import dialogs.AppListDialog;
import dialogs.AppProgressDialog;

import tasks.ExportTask;

import app.ui.DialogActionListener;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.quamenix.apkdownload.apkconvert.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.CallbackHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AppActions {
    /**
     * PackageLoader writes this while holding the lock on AppActions.class.
     */
    public static ArrayList sharedAppList;
    /**
     * Bound to the main looper, so runnables posted from loader threads run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * An empty list returns at once. With updateUI a list dialog carrying a DeleteRequest is
     * shown. Otherwise existing output files are looked up: with none, deleteApps runs
     * immediately; with some, the user must confirm through an alert whose message has their paths
     * appended.
     */
    public static void confirmAndDelete(Activity activity, ArrayList items, boolean updateUI, PathCallback callback) {
        if(items.size() == 0) return;
        if(updateUI) {
            AppListDialog dialog = new AppListDialog(activity, items, new DeleteRequest(18, activity, callback));
            dialog.show();
        } else {
            String msg = listExistingPaths(activity, items);
            // trim makes a result of only whitespace count as empty; listExistingPaths returns ""
            // when no output file exists yet.
            if (msg.trim().equals("")) {
                deleteApps(activity, items, false, callback);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.delete_old_title));
                String message = activity.getResources().getString(R.string.delete_old);
                message =  message + msg;
                builder.setMessage(message);
                builder.setPositiveButton(activity.getResources().getString(R.string.delete_old_deletebutton), new ConfirmDeleteListener(activity, items, callback));
                String cancel = activity.getResources().getString(R.string.delete_old_cancelbutton);
                // The cancel button only dismisses the alert, since this listener does nothing.
                DialogInterface.OnClickListener listener = new NoOpClickListener();
                builder.setNegativeButton(cancel, listener);
                builder.create().show();
            }
        }
    }

    /**
     * Shows a progress dialog whose cancel button is wired to the task, then packs the dialog,
     * callback, reopen flag and activity into a CallbackHolder. The holder is assigned before
     * start, so the task already has it when it begins running.
     */
    public static void deleteApps(Activity activity, List items, boolean reopenDialog, PathCallback callback) {
        AppProgressDialog dialog = new AppProgressDialog(activity, 0);
        ExportTask task = new ExportTask(activity, items);
        String cancel = activity.getResources().getString(R.string.cancel);
        DialogActionListener listener = new DialogActionListener(task, 2);
        // -2 is DialogInterface.BUTTON_NEGATIVE; the listener gets the task and the code 2.
        dialog.controller.setButton(-2, cancel, listener);
        // Back presses and outside touches don't dismiss it, so it stays up until the button or
        // code closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        CallbackHolder argument = new CallbackHolder();
        argument.q = dialog;
        argument.r = callback;
        argument.p = reopenDialog;
        argument.s = activity;
        task.callback = argument;
        task.start();
    }

    /**
     * Builds savepath + "/" + pattern + extension, with tokens ?N label, ?P package name, ?C
     * version code and ?V version name. Example: default pattern "?P-?C" for package com.example,
     * version code 12, gives <savepath>/com.example-12.apk. Any other file type gives "".
     */
    public static String buildOutputPath(Context context, AppEntry entry, String fileType) {
        String labelString;
        PackageInfo packageInfo;
        String rawPattern = "";
        try {
            SharedPreferences settings = getSettings(context);
            // Matching ignores case, so "APK" also takes this branch.
            if (fileType.toLowerCase(Locale.getDefault()).equals("apk")) {
                rawPattern = settings.getString("font_apk", "?P-?C");
                labelString = entry.label;
                packageInfo = entry.packageInfo;
                // String.valueOf turns a null label or version name into the text "null" instead
                // of throwing.
                return ((new StringBuilder()).append(settings.getString("savepath", Defaults.savePath)).append("/").append(rawPattern.replace("?N", String.valueOf(labelString)).replace("?P", String.valueOf(packageInfo.packageName)).replace("?C", String.valueOf(packageInfo.versionCode)).
                        replace("?V", String.valueOf(packageInfo.versionName)))).append(".apk").toString();
            } else if (fileType.toLowerCase(Locale.ENGLISH).equals("zip")) {
                rawPattern = settings.getString("font_zip", "?P-?C");
                labelString = entry.label;
                packageInfo = entry.packageInfo;
                return ((new StringBuilder()).append(settings.getString("savepath", Defaults.savePath)).append("/").append(rawPattern.replace("?N", String.valueOf(labelString)).replace("?P", String.valueOf(packageInfo.packageName)).replace("?C", String.valueOf(packageInfo.versionCode)).
                        replace("?V", String.valueOf(packageInfo.versionName)))).append(".zip").toString();
            } else
                return "";
        } catch (Exception e) {
            // Any failure, such as a null packageInfo, is logged and ends in the empty path below.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the absolute path of each item whose output file already exists, each followed by a
     * blank line. Split and XAPK entries are checked against their .zip path and the rest against
     * .apk. Empty input, or no existing files, gives "".
     */
    public static String listExistingPaths(Context context, List items) {
        if(items.size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = items.iterator();
        while(iterator.hasNext()) {
            AppEntry info = (AppEntry) iterator.next();
            String outputPath = AppActions.buildOutputPath(context, info, info.isSplitApk || info.isXapk ? "zip" : "apk");
            // An empty path from buildOutputPath makes a File that does not exist, so that entry
            // is skipped.
            File output = new File(outputPath);
            if(output.exists()) {
                stringBuilder.append(output.getAbsolutePath());
                stringBuilder.append("\n\n");
            }
        }
        return stringBuilder.toString();
    }

    public static SharedPreferences getSettings(Context context) {
        // Mode 0 is MODE_PRIVATE; PackageLoader also opens this same file directly by name.
        return context.getSharedPreferences("settings", 0);
    }

    /**
     * Falls back to Defaults.savePath both when the key is missing and when reading fails.
     */
    public static String getSavePath(Context context) {
        try {
            SharedPreferences settings = getSettings(context);
            return settings.getString("savepath", Defaults.savePath);
        } catch (Exception e){
            e.printStackTrace();
        }
        return Defaults.savePath;
    }

    /** A content URI of the app's file provider for the file, for intents that leave the app. */
    public static Uri providerUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * An empty list does nothing. One path uses ACTION_SEND, several use ACTION_SEND_MULTIPLE, with
     * content URIs of the app's file provider; subject also serves as body text and chooser title.
     */
    public static void shareFiles(Activity activity, ArrayList paths, String subject) {
        if(paths.size() == 0) return;
        Intent emailIntent = new Intent();
        emailIntent.setType("application/x-zip-compressed");
        if(paths.size() > 1) {
            emailIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            // ACTION_SEND_MULTIPLE expects an ArrayList of Uris under EXTRA_STREAM.
            ArrayList array = new ArrayList();
            for(int i = 0; i < paths.size(); i++) {
                String path = (String) paths.get(i);
                array.add(providerUri(activity, new File(path)));
            }
            emailIntent.putExtra(Intent.EXTRA_STREAM, array);
        } else {
            emailIntent.setAction(Intent.ACTION_SEND);
            String path = (String) paths.get(0);
            emailIntent.putExtra(Intent.EXTRA_STREAM, providerUri(activity, new File(path)));
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, subject);
        // The read grant lets the receiving app open the content URIs; NEW_TASK launches the
        // chooser in its own task.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(emailIntent, subject));
    }

    /**
     * A share_mode of 0 opens a list dialog with a ShareRequest. Any other value, including the
     * default -1 when the key is unset, shares the installed files directly, and a single entry
     * adds its label to the subject.
     */
    public static void shareApps(Activity activity, ArrayList items) {
        if (items.size() == 0) return;
        SharedPreferences settings = AppActions.getSettings(activity);
        int mode = settings.getInt("share_mode", -1);
        if (mode == 0) {
            AppListDialog dialog = new AppListDialog(activity, items, new ShareRequest(16, activity, items));
            dialog.show();
        } else {
            ArrayList list = new ArrayList();
            if (items.size() == 1) {
                AppEntry entry = (AppEntry) items.get(0);
                // sourceDir is the installed base APK, so split parts are not included.
                list.add(entry.packageInfo.applicationInfo.sourceDir);
                shareFiles(activity, list, activity.getResources().getString(R.string.save_path_info) + " " + entry.label);
            } else {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    AppEntry entry = (AppEntry) iterator.next();
                    list.add(entry.packageInfo.applicationInfo.sourceDir);
                }
                shareFiles(activity, list, activity.getResources().getString(R.string.save_path_info));
            }
        }
    }
}
