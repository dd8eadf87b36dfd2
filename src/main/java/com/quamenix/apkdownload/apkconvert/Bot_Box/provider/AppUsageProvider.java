/*
 * A content provider that serves no data: every query, type lookup, insert, delete and update
 * returns null or zero. Its only work is in onCreate, which Android runs before
 * Application.onCreate. That code sets the shared AppContext.context and creates the
 * UsageStore.instance singleton that screens such as AppUage read.
 */
package com.quamenix.apkdownload.apkconvert.Bot_Box.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import appcore.AppContext;

import usage.UsageStore;

public class AppUsageProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        AppContext.context = getContext();
        UsageStore.instance = new UsageStore(16);
        // Returning true reports that the provider started successfully.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        return null;
    }

    @Override
    public final String getType(Uri uri) {

        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {

        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {

        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        return 0;
    }
}
