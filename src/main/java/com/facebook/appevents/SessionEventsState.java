package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

/** The events of one token and app waiting to be sent (c). */
public final class SessionEventsState {
    public final com.facebook.internal.AttributionIdentifiers attribution;
    public final String anonymousId;
    public final List c = new ArrayList();

    public SessionEventsState(com.facebook.internal.AttributionIdentifiers attribution, String anonymousId) {
        this.attribution = attribution;
        this.anonymousId = anonymousId;
    }

    /**
     * This is synchronized on this, but c is a plain list, so readers of c must hold the same
     * lock.
     */
    public synchronized void a(AppEvent event) {
        c.add(event);
    }
}
