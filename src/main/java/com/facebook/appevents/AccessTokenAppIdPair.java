package com.facebook.appevents;

/** The token and app id that events are sent under. */
public final class AccessTokenAppIdPair {
    /**
     * Both fields start null, and nothing here checks that they are set.
     */
    public String accessToken;
    public String applicationId;
}
