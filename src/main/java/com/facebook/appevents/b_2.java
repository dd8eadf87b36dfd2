package com.facebook.appevents;

/** The token and app id that events are sent under. */
public final class b_2 {
    public String accessToken;
    public String applicationId;
}
