/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads.internal.settings;

/** Settings handed to the SDK's start. */
public class MultithreadedBundleWrapper {
}
