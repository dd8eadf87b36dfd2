/*
 * Gathers the checks shared by ad code: whether ads are switched on and an internet-capable
 * network is active, and whether a screen may show full-screen content. It also manages one
 * app-wide loading dialog, which showLoading replaces and hideLoading clears.
 */
package utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import config.AdUnitIds;

/** Checks and helpers that every ad placement shares. */
public final class AdUtils {
    /**
     * At most one loading dialog exists at a time; it keeps the context it was built with until
     * hideLoading clears it.
     */
    public static ProgressDialog loadingDialog;

    private AdUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the active network is checked; a network without the internet capability counts as
        // offline.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean canShowAds(Context context) {
        // adsEnabled is compared with "true" ignoring case, so any other text turns ads off.
        return AdUnitIds.adsEnabled.equalsIgnoreCase("true") && isNetworkAvailable(context);
    }

    public static AdManagerAdRequest buildAdRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /** A full-screen ad never shows over the splash screen or over a screen that is going away. */
    public static boolean isActivityBlocked(Activity activity) {
        return activity.isDestroyed() || activity instanceof Splash_Activity;
    }

    public static boolean isShowBlocked(Context context) {
        // Unwraps context wrappers down to the activity. A context with no activity underneath is
        // never blocked.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }

    public static void showLoading(Context context) {
        // Any earlier dialog is dismissed first, so repeated calls never stack dialogs.
        hideLoading();
        if (isShowBlocked(context)) {
            return;
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading Ad...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading starts fresh.
        loadingDialog = null;
    }
}
