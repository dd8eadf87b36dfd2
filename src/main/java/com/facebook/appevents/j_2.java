package com.facebook.appevents;

/** Told of an app event's value. */
public interface j_2 {
    void j(int value);
}
