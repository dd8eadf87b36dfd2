/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.events;

/** An event with its type and payload. */
public class Event {
    public final Class type;
    public final Object payload;

    public Event(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
