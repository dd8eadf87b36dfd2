/*
 * Receives RemoteCallback transactions on the binder side and forwards each result to the
 * CallbackParcel it wraps. The constructor attaches the stub under the interface descriptor.
 * dispatchTransaction checks the descriptor for call codes and answers the descriptor query code
 * with the descriptor string. It decodes the first call code into an id and an optional Bundle,
 * and hands every other code to Binder.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackBinderStub extends Binder implements RemoteCallback {

    public static final int DEFAULT_ID = 0;
    public final CallbackParcel delegate;

    public CallbackBinderStub(CallbackParcel delegate) {
        this.delegate = delegate;

        // Attaching makes queryLocalInterface in the same process return this object, so a local
        // reader uses it directly instead of a proxy.
        this.attachInterface(this, RemoteCallback.DESCRIPTOR);
    }

    @Override public final IBinder asBinder() {
        return this;
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        final String descriptor = RemoteCallback.DESCRIPTOR;
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        switch (code) {
            case IBinder.FIRST_CALL_TRANSACTION: {
                int id = data.readInt();
                Bundle bundle = null;
                // A nonzero int flag comes before a Bundle; zero leaves the bundle null for
                // onResult.
                if ((0 != data.readInt())) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }

                this.delegate.onResult(id, bundle);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
