/*
 * Pairs a canRequestAds flag with the status code copied out of a ConsentResponse at construction.
 */
package consent;

import consentdata.ConsentResponse;

public final class ConsentState {
    public final boolean canRequestAds;
    public final int statusCode;

    public ConsentState(boolean canRequestAds, ConsentResponse response) {
        this.canRequestAds = canRequestAds;
        this.statusCode = response.statusCode;
    }
}
