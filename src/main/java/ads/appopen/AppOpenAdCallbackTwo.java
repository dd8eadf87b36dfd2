package ads.appopen;

/** Told how an ad request ended: the ad was shown and closed, or there was no ad. */
public interface AppOpenAdCallbackTwo {
    /**
     * FullScreenContentListener calls this after its ad is dismissed.
     */
    void onAdClosed();

    /**
     * FullScreenContentListener calls this when its ad fails to show.
     */
    void onNoAd();
}
