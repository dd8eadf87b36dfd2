package app.ipc;

import android.os.IBinder;

/** The remote side of a RemoteCallback, reached through its binder. */
public final class CallbackProxy implements RemoteCallback {
    /**
     * Null until it is set, and asBinder returns it as it is.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
