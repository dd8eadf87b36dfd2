/* Stand-in for Firebase (not served by any registry): only the members the app's library copies call. */
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
