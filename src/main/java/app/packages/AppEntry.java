/*
 * An installed app as shown in lists: its label, size, PackageInfo and extras. It can be parcelled
 * between components and compared under a global sort mode. The static sortMode picks the ordering
 * for every compareTo call, so it must be set before sorting, as PackageLoader does.
 */
package app.packages;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectUtils;

public final class AppEntry implements Parcelable, Comparable {
    /**
     * Shared by all instances. 0 leaves order unchanged; 1 and 2 sort by label up and down,
     * ignoring case; 3 and 4 by size; 5 and 6 by last update time; 7 and 8 by first install time.
     * Any other value compares equal.
     */
    public static transient int sortMode = 0;

    public String label;
    public long size;

    public PackageInfo packageInfo;
    /**
     * writeToParcel does not write these, so a parcelled copy loses both flags.
     */
    public transient boolean isSplitApk = false;
    public transient boolean isXapk = false;

    public Bundle extras;

    public AppEntry() { }

    /**
     * The copy shares the same PackageInfo reference, resets both type flags and leaves extras
     * null.
     */
    public AppEntry(AppEntry entry) {
        label = entry.label;
        size = entry.size;
        packageInfo = entry.packageInfo;
        isSplitApk = false;
        isXapk = false;
    }

    @Override
    public int compareTo(Object o) {
        AppEntry entry = (AppEntry) o;
        switch (sortMode){
            case 0: return 0;
            case 1:
                try {
                    // nullToEmpty makes the labels null-safe, and they are compared in lowercase;
                    // the result is clamped to -1, 0 or 1.
                    return ObjectUtils.nullToEmpty(label).toLowerCase().compareTo(ObjectUtils.nullToEmpty(entry.label).toLowerCase()) > 0 ? 1 : ObjectUtils.nullToEmpty(label).toLowerCase().compareTo(ObjectUtils.nullToEmpty(entry.label).toLowerCase()) < 0 ? -1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a caught exception, break falls through to return 0.
                break;
            case 2:
                try {
                    return ObjectUtils.nullToEmpty(label).toLowerCase().compareTo(ObjectUtils.nullToEmpty(entry.label).toLowerCase()) < 0 ? 1 : ObjectUtils.nullToEmpty(label).toLowerCase().compareTo(ObjectUtils.nullToEmpty(entry.label).toLowerCase()) > 0 ? -1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // The sign of the long difference is mapped to -1, 0 or 1, since a long cannot be
                // returned as the int result.
                return size - entry.size > 0 ? 1 : size - entry.size < 0 ? -1 : 0;
            case 4:
                return size - entry.size < 0 ? 1 : size - entry.size > 0 ? -1 : 0;
            case 5:
                // This reads packageInfo of both entries with no catch, so a null packageInfo
                // throws here.
                return packageInfo.lastUpdateTime - entry.packageInfo.lastUpdateTime > 0 ? 1 : packageInfo.lastUpdateTime - entry.packageInfo.lastUpdateTime < 0 ? -1 : 0;
            case 6:
                return packageInfo.lastUpdateTime - entry.packageInfo.lastUpdateTime < 0 ? 1 : packageInfo.lastUpdateTime - entry.packageInfo.lastUpdateTime > 0 ? -1 : 0;
            case 7:
                return packageInfo.firstInstallTime - entry.packageInfo.firstInstallTime > 0 ? 1 : packageInfo.firstInstallTime - entry.packageInfo.firstInstallTime < 0 ? -1 : 0;
            case 8:
                return packageInfo.firstInstallTime - entry.packageInfo.firstInstallTime < 0 ? 1 : packageInfo.firstInstallTime - entry.packageInfo.firstInstallTime > 0 ? -1 : 0;
        }

        return 0;
    }

    @Override
    public int describeContents(){ return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        p.writeString(label);
        p.writeLong(size);
        // The order label, size, packageInfo, extras must match the order in which CREATOR reads
        // them back.
        p.writeParcelable(packageInfo, 0);
        p.writeBundle(extras);
    }

    public static final Creator<AppEntry> CREATOR = new AppEntryCreator(21);
}
