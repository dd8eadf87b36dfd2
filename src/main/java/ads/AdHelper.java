/*
 * Places banner and native ads into layout containers. Each path first checks its ad unit id. An
 * empty id, or a load failure from the ads SDK, hides the container and any shimmer placeholder.
 * Native loads share one private routine, where the shimmer runs from the request until the ad
 * arrives or fails.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import config.AdUnitIds;
import utils.AdUtils;

/** Banner and native ad placements: an ad that can't be had hides its container and shimmer. */
public final class AdHelper {
    private AdHelper() {
    }

    public static void showBanner(Activity activity, FrameLayout container) {
        // With no banner unit set, nothing is requested at all.
        if (AdUtils.isEmpty(AdUnitIds.bannerAdUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
            }
        });
        // Clearing first keeps the container at a single ad view when this runs again on the same
        // container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(AdUtils.buildAdRequest());
    }

    /** Loads a native ad into the container (none given: the load only warms up the ad unit). */
    public static void loadNative(Context context, ViewGroup container, String adUnitId) {
        // A null shimmer means no placeholder animation is started or stopped.
        loadNative(context, container, null, adUnitId);
    }

    public static void showNativeAd(Context context, FrameLayout container, ShimmerFrameLayout shimmer) {
        loadNative(context, container, shimmer, AdUnitIds.nativeAdUnitId);
    }

    private static void loadNative(Context context, ViewGroup container, ShimmerFrameLayout shimmer, String adUnitId) {
        if (AdUtils.isEmpty(adUnitId)) {
            hide(container, shimmer);
            return;
        }
        if (shimmer != null) {
            shimmer.startShimmer();
        }
        // Both callbacks check container and shimmer for null because either may be absent. On
        // success the shimmer is stopped and hidden whether or not a container was filled.
        new AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
            if (container != null) {
                NativeAdView adView = new NativeAdView(context);
                adView.setNativeAd(ad);
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }
            if (shimmer != null) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                hide(container, shimmer);
            }
        }).build().loadAd(AdUtils.buildAdRequest());
    }

    /**
     * Accepts null for either view. The shimmer is stopped before it is hidden, so its animation
     * ends too.
     */
    private static void hide(ViewGroup container, ShimmerFrameLayout shimmer) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }
}
