package com.facebook.internal;

/** A device's attribution identifiers. */
public final class AttributionIdentifiers {
    /**
     * This is null until it is assigned, and nothing here fills it.
     */
    public String attributionId;
}
