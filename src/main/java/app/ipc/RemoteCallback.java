package app.ipc;

import android.os.IInterface;

/** The binder interface through which a result is sent back to another process. */
public interface RemoteCallback extends IInterface {
    /**
     * Must match the descriptor that the other process uses for this binder interface.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
