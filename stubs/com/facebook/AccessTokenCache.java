/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

/** Where the current token would be stored; nothing is stored here. */
public final class AccessTokenCache {
}
