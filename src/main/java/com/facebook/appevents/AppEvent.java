package com.facebook.appevents;

/** One app event. */
public final class AppEvent {
    /**
     * The name starts null, and nothing here requires it to be set.
     */
    public String name;
}
