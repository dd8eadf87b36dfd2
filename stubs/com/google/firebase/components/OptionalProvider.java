/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** A provider that may be set later. */
public class OptionalProvider implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        return delegate == null ? null : delegate.get();
    }
}
