/*
 * Wraps a raw binder as a ReceiverService whose asBinder returns it.
 */
package app.ipc2;

import android.os.IBinder;

public final class BinderProxy implements ReceiverService {
    public IBinder remote;

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }
}
