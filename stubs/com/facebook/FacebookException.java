/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
