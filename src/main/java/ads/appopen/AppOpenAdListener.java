/*
 * Lets a caller hear whether an ad is ready or none will be shown.
 */
package ads.appopen;

public interface AppOpenAdListener {
    void onAdReady();

    void onNoAd();
}
