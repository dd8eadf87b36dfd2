package app.ipc2;

import android.os.IInterface;

/** The remote receiver service. */
public interface ReceiverService extends IInterface {
}
