package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

/** The events of one token and app waiting to be sent (c). */
public final class x_2 {
    public final com.facebook.internal.b_2 attribution;
    public final String anonymousId;
    public final List c = new ArrayList();

    public x_2(com.facebook.internal.b_2 attribution, String anonymousId) {
        this.attribution = attribution;
        this.anonymousId = anonymousId;
    }

    public synchronized void a(f_2 event) {
        c.add(event);
    }
}
