package com.facebook.appevents;

/** One app event. */
public final class f_2 {
    public String name;
}
