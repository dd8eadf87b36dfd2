/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

/** Where a token came from. */
public enum AccessTokenSource {
    /**
     * Only three of the SDK's sources are defined. valueOf with any other name throws here, unlike
     * in the SDK.
     */
    NONE, WEB_VIEW, TEST_USER
}
