/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    private ComponentRuntime() {
    }

    /** Sets the provider of an optional dependency. */
    public static void b(OptionalProvider optional, Provider provider) {
        optional.delegate = provider;
    }

    /** Adds a provider to a set dependency. */
    public static void d(LazySet set, Provider provider) {
        set.providers.add(provider);
    }
}
