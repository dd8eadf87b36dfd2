/*
 * Recreates CallbackParcel objects from a parcel. The stored kind plays no part in either method,
 * so every creator builds the same type.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates parcelables of the kind given; 9 is CallbackParcel. */
public final class CallbackParcelCreator implements Parcelable.Creator<CallbackParcel> {
    public final int kind;

    public CallbackParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CallbackParcel createFromParcel(Parcel source) {
        return new CallbackParcel(source);
    }

    /**
     * Returns an array of nulls of the asked size, as Parcelable.Creator requires.
     */
    @Override
    public CallbackParcel[] newArray(int size) {
        return new CallbackParcel[size];
    }
}
