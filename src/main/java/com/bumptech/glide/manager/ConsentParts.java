package com.bumptech.glide.manager;

/** A consent snapshot's parts: b the state, c whether ads may be requested, d the consent string. */
public final class ConsentParts {
    /**
     * Until they are set, b and d are null and c is false.
     */
    public Object b;
    public boolean c;
    public Object d;
}
