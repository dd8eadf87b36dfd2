/*
 * Drives the app's first-run path under Robolectric: application startup, splash routing, the
 * intro pages, the privacy page and the language picker. Each test checks that a screen starts the
 * expected next screen and usually that it finishes itself. The onboarding flags isInstall_First
 * and isPrivacyPolicy_First live in the "StampCamera" preferences; tests write them to choose
 * where the splash goes, or read them to see what a screen recorded. Connectivity is faked before
 * every test, and the static ad switches in AdUnitIds are reset after every test so ad settings
 * from one test do not carry into the next.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;
import com.quamenix.apkdownload.apkconvert.Activities.Language_Activity;
import com.quamenix.apkdownload.apkconvert.Adapter.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import config.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest {
    /**
     * This is the same application instance that MyApplication records, so preferences written
     * through it are the ones the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test starts online; the offline test calls setOnline(false) afterwards to override
     * this.
     */
    @Before
    public void online() {
        setOnline(true);
    }

    /**
     * AdUnitIds fields are static and outlive a single test, so they are put back to "false" and
     * an empty id; the startup test asserts that no app-open manager exists while ads are off.
     */
    @After
    public void adsOff() {
        AdUnitIds.adsEnabled = "false";
        AdUnitIds.interstitialEnabled = "false";
        AdUnitIds.interstitialId = "";
    }

    /**
     * With online false the capabilities object stays empty, so a check for
     * NET_CAPABILITY_INTERNET finds none and the app sees no internet.
     */
    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // The capabilities are attached to getActiveNetwork(), so only code that asks about the
        // active network sees this state.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Mode 0 is MODE_PRIVATE; commit() is used on this editor below so the next activity sees the
     * value at once.
     */
    private SharedPreferences onboarding() {
        return context.getSharedPreferences("StampCamera", 0);
    }

    /**
     * Idling the main looper first runs any posted or delayed startActivity call; the result is
     * null if nothing was started, which makes the caller's getComponent() fail.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void appStartsThroughMyApplicationAndTheSplashLauncher() {
        // Robolectric creates the manifest's application class before the test, so MyApplication
        // has already run its startup and stored itself.
        assertSame(context, MyApplication.instance);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals(LogLevel.VERBOSE, OneSignal.logLevel);
        assertNull("ads are off, so no app-open manager", MyApplication.appOpenManager);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void splashRoutesByOnboardingState() {
        // With no flags stored, the splash treats the install as new and opens the intro.
        Splash_Activity fresh = Robolectric.setupActivity(Splash_Activity.class);
        assertEquals(Intro_Activity.class.getName(), nextStarted(fresh).getComponent().getClassName());
        assertTrue(fresh.isFinishing());

        // isInstall_First false while isPrivacyPolicy_First is still unset sends the splash to the
        // privacy page.
        onboarding().edit().putBoolean("isInstall_First", false).commit();
        Splash_Activity afterIntro = Robolectric.setupActivity(Splash_Activity.class);
        assertEquals(Activity_PrivacyPolicy.class.getName(), nextStarted(afterIntro).getComponent().getClassName());

        // With both flags false, the splash goes straight to HomeActivity.
        onboarding().edit().putBoolean("isPrivacyPolicy_First", false).commit();
        Splash_Activity onboarded = Robolectric.setupActivity(Splash_Activity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted(onboarded).getComponent().getClassName());
    }

    @Test
    public void splashOfflineAsksForInternetAndRetryStartsItAgain() {
        // This must run before the splash is built, because the splash checks connectivity during
        // setup.
        setOnline(false);
        Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection Required", shadowOf(dialog).getMessage().toString());
        // The positive button retries by starting Splash_Activity again and finishing the current
        // one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Splash_Activity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introPagesThenTheAdGateWithoutFillOpensPrivacy() {
        // Ads and the interstitial are enabled with a unit id, but no ad loads in the test, so
        // leaving the intro must not wait for one.
        AdUnitIds.adsEnabled = "true";
        AdUnitIds.interstitialEnabled = "true";
        AdUnitIds.interstitialId = "intro-unit";
        Intro_Activity intro = Robolectric.setupActivity(Intro_Activity.class);
        // Each tap advances one page: after two taps the third page image shows and the first is
        // hidden.
        intro.findViewById(R.id.first_layout).performClick();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.imageViewTwo).getVisibility());
        intro.findViewById(R.id.second_layout).performClick();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.imageViewThree).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.imageViewFirst).getVisibility());

        // The third tap leaves the intro, storing isInstall_First as false before opening the
        // privacy page.
        intro.findViewById(R.id.third_layout).performClick();
        assertEquals(Activity_PrivacyPolicy.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertFalse(onboarding().getBoolean("isInstall_First", true));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyAndContinuesToLanguage() {
        Activity_PrivacyPolicy privacy = Robolectric.setupActivity(Activity_PrivacyPolicy.class);
        WebView webView = privacy.findViewById(R.id.webview);
        // The policy text comes from a bundled asset rather than the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        privacy.findViewById(R.id.btn_back).performClick();
        assertEquals(Language_Activity.class.getName(), nextStarted(privacy).getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void languageHighlightsTheTappedRowAndDoneOpensHome() {
        Language_Activity language = Robolectric.setupActivity(Language_Activity.class);
        language.findViewById(R.id.frenchLayout).performClick();
        // Backgrounds are compared by raw drawable ids: 0x7f08012d is on the tapped row and
        // 0x7f08012e on the row that was selected before, so only one row is highlighted at a
        // time.
        assertEquals(0x7f08012d, shadowOf(language.fourthLanguage.getBackground()).getCreatedFromResId());
        assertEquals(0x7f08012e, shadowOf(language.firstLanguage.getBackground()).getCreatedFromResId());
        language.findViewById(R.id.arLayout).performClick();
        assertEquals(0x7f08012d, shadowOf(language.tenthLanguage.getBackground()).getCreatedFromResId());
        assertEquals(0x7f08012e, shadowOf(language.fourthLanguage.getBackground()).getCreatedFromResId());
        // The banner container is hidden because the ad switches are off in this test.
        assertEquals(View.GONE, language.findViewById(R.id.ad_view_container_banner).getVisibility());

        // Done stores isPrivacyPolicy_First as false, which later makes the splash skip
        // onboarding.
        language.findViewById(R.id.ivDone).performClick();
        assertFalse(onboarding().getBoolean("isPrivacyPolicy_First", true));
        assertEquals(HomeActivity.class.getName(), nextStarted(language).getComponent().getClassName());
    }
}
