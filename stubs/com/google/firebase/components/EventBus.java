/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;
import java.util.function.Consumer;

public final class EventBus {
    private EventBus() {
    }

    /** Hands an event to a subscribed handler (the entry's key). */
    public static void a(Map.Entry entry, Event event) {
        ((Consumer) entry.getKey()).accept(event);
    }
}
