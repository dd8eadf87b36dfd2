package com.facebook.appevents;

/** Told of an app event's value. */
public interface EventValueListener {
    void j(int value);
}
