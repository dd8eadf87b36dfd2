/* Stand-in for Firebase Remote Config (not served by any registry): there is no server, so it serves the defaults it was given. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;
    public final long fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
        this.fetchTimeoutInSeconds = builder.fetchTimeout;
    }

    public static class Builder {
        long minimumFetchInterval = 43200L;
        long fetchTimeout = 60L;

        /**
         * Negative values are kept here; Firebase throws IllegalArgumentException from both
         * setters.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchInterval = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeout = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
