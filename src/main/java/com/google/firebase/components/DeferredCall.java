/*
 * A Runnable that holds a selector and two arguments and, when run, passes the arguments to one of
 * three static calls chosen by the selector.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class DeferredCall implements Runnable {
    public final int p;
    public final Object r;
    public final Object q;

    /**
     * The arguments are stored untyped; run casts them to the types that its selected call takes.
     */
    public DeferredCall(int p, Object r, Object q) {
        this.p = p;
        this.r = r;
        this.q = q;
    }

    @Override
    public final void run() {
        int p = this.p;
        Object q = this.q;
        Object r = this.r;
        // p selects which deferred call is run with the stored arguments
        switch (p) {
            case 0:
                ComponentRuntime.b((OptionalProvider) r, (Provider) q);
                return;
            case 1:
                ComponentRuntime.d((LazySet) r, (Provider) q);
                return;
            // Any selector other than 0 or 1 runs the event bus call.
            default:
                EventBus.a((Map.Entry) r, (Event) q);
                return;
        }
    }
}
