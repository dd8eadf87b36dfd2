/*
 * Rebuilds AppEntry objects from a parcel; kind is stored, but no method reads it.
 */
package app.packages;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AppEntry back in the order AppEntry.writeToParcel writes it. */
public final class AppEntryCreator implements Parcelable.Creator<AppEntry> {
    public final int kind;

    public AppEntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AppEntry createFromParcel(Parcel parcel) {
        AppEntry entry = new AppEntry();
        entry.label = parcel.readString();
        entry.size = parcel.readLong();
        // Each nested object is read with a class loader that can resolve its type: the
        // framework's for PackageInfo, the app's for the bundle's contents.
        entry.packageInfo = parcel.readParcelable(PackageInfo.class.getClassLoader());
        entry.extras = parcel.readBundle(AppEntry.class.getClassLoader());
        return entry;
    }

    @Override
    public AppEntry[] newArray(int size) {
        return new AppEntry[size];
    }
}
