/*
 * Holds process-wide ad settings as mutable static fields: string on/off flags, ad unit ids, and
 * counters paired with intervals or limits. Until other code writes them, every flag reads
 * "false", every unit id is empty, every counter is 0 and every interval or limit is 2.
 */
package config;

/**
 * Ad settings, filled from Remote Config at start (FetchCompleteListener, keys = field names).
 * Flags are the strings "true"/"false"; an empty unit id turns that ad off. Never null.
 */
public final class AdUnitIds {
    public static String actionAdsEnabled = "false";
    public static String adEnabled = "false";
    public static String adStatic = "false";
    public static String adsEnabled = "false";
    public static String appOpenEnabled = "false";
    public static String backPressAdEnabled = "false";
    public static String bannerEnabled = "false";
    public static String clickAdsEnabled = "false";
    public static String exitAdEnabled = "false";
    public static String fullAdsEnabled = "false";
    public static String interstitialEnabled = "false";
    public static String interstitialOnBackEnabled = "false";
    public static String languageAdEnabled = "false";
    public static String nativeAdEnabled = "false";
    public static String nativeAdSecondaryEnabled = "false";
    public static String nativeAdsEnabled = "false";
    public static String nativeEnabled = "false";
    public static String rewardedEnabled = "false";
    public static String showAds = "false";
    public static String showInterstitial = "false";
    public static String appOpenAdUnitId = "";
    public static String dispatcherAdUnitId = "";
    public static String dispatcherTwoAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String interstitialId = "";
    public static String launcherAdUnitId = "";
    public static String rewardedUnitId = "";
    public static String bannerAdUnitId = "";
    public static String nativeAdUnitId = "";
    /**
     * Counters start at 0 and pair with a limit or interval defaulting to 2, for example
     * actionCount with actionAdInterval and backPressCount with backPressLimit. As statics, they
     * keep their values for the life of the process unless other code writes them.
     */
    public static int actionAdInterval = 2;
    public static int actionCount = 0;
    public static int adClickCount = 0;
    public static int adClickLimit = 2;
    public static int appOpenCounter = 0;
    public static int appOpenFrequency = 2;
    public static int backPressCount = 0;
    public static int backPressLimit = 2;
    public static int clickCount = 0;
    public static int clickCounter = 0;
    public static int clickInterval = 2;
    public static int clickLimit = 2;
    public static int clicksPerAd = 2;
    public static int powerSaveCounter = 0;
    public static int powerSaveInterval = 2;
    public static int showCount = 0;
    public static int showLimit = 2;
    public static int storageClickCount = 0;
    public static int storageClickLimit = 2;

    /**
     * A private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private AdUnitIds() {
    }
}
