/*
 * Casts the value handed to it to a OneSignal ContinueResult and, when the result's a flag is set,
 * reads b as a Boolean into a local.
 */
package app.ui2;

import com.onesignal.ContinueResult;
import com.quamenix.apkdownload.apkconvert.Adapter.MyApplication;

import java.util.function.Consumer;

public final class ContinueResultConsumer implements Consumer {

    @Override
    public final void accept(Object continueResult) {
        ContinueResult results = (ContinueResult) continueResult;
        MyApplication app = MyApplication.instance;
        if (results.a) {
            boolean userAccepted = (Boolean) results.b;
        }
    }

}
