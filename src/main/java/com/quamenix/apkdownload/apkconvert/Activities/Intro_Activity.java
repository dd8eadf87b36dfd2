/*
 * First-run intro with three tappable pages. Taps on the first two pages hand the three image
 * views to listeners that move the intro along, and a tap on the third page goes to an ad
 * listener. openNextScreen ends the intro: it clears the first-install flag in preferences, opens
 * the privacy policy screen with a fade, and finishes this activity.
 */
package com.quamenix.apkdownload.apkconvert.Activities;

import config.AdUnitIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.quamenix.apkdownload.apkconvert.Activity_PrivacyPolicy;
import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;

import app.onboarding.IntroNextListener;
import app.onboarding.IntroThirdPageListener;
import app.onboarding.IntroAdListener;

import utils.AdUtils;

import ads.AdHelper;

import prefs.PreferenceStore;

public class Intro_Activity extends BaseActivity {


    public LinearLayout secondLayout, thirdLayout, firstLayout;

    /**
     * Same value as Context.MODE_PRIVATE, so the preferences file is private to this app.
     */
    public static final int modePrivate = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_intro);
        View imageViewFirst = findViewById(R.id.imageViewFirst);
        View imageViewTwo = findViewById(R.id.imageViewTwo);
        View imageViewThree = findViewById(R.id.imageViewThree);

         firstLayout = findViewById(R.id.first_layout);
        secondLayout = findViewById(R.id.second_layout);
        thirdLayout = findViewById(R.id.third_layout);

        String intro_id= AdUnitIds.interstitialAdUnitId;

        // Preloading is skipped when the unit id is empty.
        if (!AdUtils.isEmpty(intro_id))
            AdHelper.loadNative(this, null, intro_id);

        firstLayout.setOnClickListener(new IntroNextListener(this, imageViewFirst, imageViewTwo, imageViewThree));

        secondLayout.setOnClickListener(new IntroThirdPageListener(this, imageViewFirst, imageViewTwo, imageViewThree));
        thirdLayout.setOnClickListener(new IntroAdListener(this));

    }

    public static void openNextScreen(Intro_Activity introActivity) {
        // commit writes synchronously, so the flag is stored before the next screen starts.
        PreferenceStore.editor = introActivity.getSharedPreferences("StampCamera", modePrivate).edit();
        PreferenceStore.editor.putBoolean("isInstall_First", false);
        PreferenceStore.editor.commit();
        introActivity.startActivity(new Intent(introActivity, Activity_PrivacyPolicy.class));
        introActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes the intro from the back stack, so pressing back on the privacy screen
        // does not return here.
        introActivity.finish();
    }
}
