/*
 * Turns a binder into a ReceiverService by returning a local object registered under the
 * descriptor string, or else wrapping the binder in a BinderProxy.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder obj) {
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        // The instanceof check sends a local interface of any other type to the proxy branch.
        if (iin != null && iin instanceof ReceiverService) {
            return (ReceiverService) iin;
        } else {
            BinderProxy proxy = new BinderProxy();
            proxy.remote = obj;
            return proxy;
        }
    }
}
