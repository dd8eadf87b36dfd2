/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Told when the SDK has started. */
    public interface InitListener {
    }
}
