package com.facebook.internal;

/** A device's attribution identifiers. */
public final class b_2 {
    public String attributionId;
}
