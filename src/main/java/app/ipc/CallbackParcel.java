/*
 * Parcelable wrapper that carries a RemoteCallback binder across processes. Writing lazily creates
 * a CallbackBinderStub around this object and writes its binder. Reading turns the binder back
 * into a RemoteCallback, reusing the attached local object when there is one and otherwise
 * wrapping the binder in a CallbackProxy.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcel implements Parcelable {

    public RemoteCallback callback;

    // receives the results delivered through the binder
    public void onResult(int id, Bundle bundle) {}

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        // The lock stops concurrent writes from creating two stubs, so repeated writes of one
        // instance send the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackBinderStub(this);
            }
            dest.writeStrongBinder(this.callback.asBinder());
        }
    }

    public CallbackParcel(Parcel source) {
        IBinder binder = source.readStrongBinder();
        int defaultId = CallbackBinderStub.DEFAULT_ID;
        RemoteCallback service;
        // A null binder leaves callback null.
        if (binder == null) {
            service = null;
        } else {
            final String descriptor = RemoteCallback.DESCRIPTOR;
            IInterface iin = binder.queryLocalInterface(descriptor);
            if ((iin != null) && (iin instanceof RemoteCallback)) {
                service = (RemoteCallback) iin;
            } else {
                CallbackProxy proxy = new CallbackProxy();
                proxy.binder = binder;
                service = proxy;
            }
        }
        this.callback = service;
    }

    public static final Creator<CallbackParcel> CREATOR = new CallbackParcelCreator(9);
}
