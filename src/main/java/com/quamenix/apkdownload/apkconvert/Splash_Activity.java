/*
 * Picks the first screen to show. It reads two first-run flags from the "StampCamera" preferences.
 * When online, it configures and fetches Firebase Remote Config and gives the activity to
 * FetchCompleteListener through activityRef. When offline, it shows a Retry dialog that cannot be
 * cancelled. openNextScreen sends the user to the intro if installFirst is set, else to the
 * privacy policy if privacyPolicyFirst is set, else home, and then finishes the splash.
 */
package com.quamenix.apkdownload.apkconvert;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;

import refs.ActivityRef;

import base.BaseActivity;

import app.ui.DialogActionListener;

import java.util.HashMap;

import utils.AdUtils;
import utils.FetchCompleteListener;

public class Splash_Activity
        extends BaseActivity {
    public static boolean firstLaunch = true;
    public boolean installFirst;
    public boolean privacyPolicyFirst;
    public LinearLayout linearLayout;
    /**
     * Set in the constructor, so the holder exists before onCreate passes it to the fetch
     * callback.
     */
    public final ActivityRef activityRef;

    public Splash_Activity() {
        // Holder that hands this activity to the remote config callback.
        ActivityRef ref = new ActivityRef(0);
        ref.activity = this;
        this.activityRef = ref;
    }

    public static void openNextScreen(Splash_Activity splash_Activity) {
        // For example, installFirst false and privacyPolicyFirst true lead to
        // Activity_PrivacyPolicy.
        Intent intent = splash_Activity.installFirst ? new Intent(splash_Activity, Intro_Activity.class) : (splash_Activity.privacyPolicyFirst ? new Intent(splash_Activity, Activity_PrivacyPolicy.class) : new Intent(splash_Activity, HomeActivity.class));
        // Finishing the splash keeps Back from returning to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splash_Activity.startActivity(intent);
        splash_Activity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_splash);
        this.linearLayout = this.findViewById(R.id.splash_layout);
        // Both flags default to true, so a fresh install with nothing stored goes to
        // Intro_Activity.
        this.installFirst = this.getApplicationContext().getSharedPreferences("StampCamera", 0).getBoolean("isInstall_First", true);
        this.privacyPolicyFirst = this.getApplicationContext().getSharedPreferences("StampCamera", 0).getBoolean("isPrivacyPolicy_First", true);
        if (AdUtils.isNetworkAvailable(this)) {
            // The network is checked again here. The else branch runs only if it drops between the
            // two checks, and then moves on without fetching.
            boolean connected = AdUtils.isNetworkAvailable(this);
            ActivityRef activityRef = this.activityRef;
            if (connected) {
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                // A 1 s minimum interval lets almost every launch fetch fresh values. A fetch
                // gives up after 5 s.
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).setFetchTimeoutInSeconds(5L).build();
                firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
                // Empty defaults, so any key the fetch does not supply has no value.
                firebaseRemoteConfig.setDefaultsAsync(hashMap);
                // Navigation after the fetch is left to the listener, which receives the config
                // and the activity holder.
                firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(firebaseRemoteConfig, activityRef));
            } else if (activityRef != null) {
                Splash_Activity.openNextScreen((Splash_Activity) activityRef.activity);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancellable, so Back and outside taps leave it open and only Retry responds.
            builder.setMessage("Internet Connection Required").setCancelable(false).setPositiveButton("Retry", new DialogActionListener(this, 7));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The positive button exists only after show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.retry_text));
        }
    }
}
