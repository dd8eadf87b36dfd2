/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.LinkedHashSet;
import java.util.Set;

/** A set whose members come from providers. */
public class LazySet {
    public final Set<Provider> providers = new LinkedHashSet<>();
}
