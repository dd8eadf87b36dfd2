/*
 * Language picker screen with ten tappable language rows, each with its own listener, plus a done
 * button, under an optional banner ad. onCreate first decides on the banner from global ad flags
 * and network state. It then binds each row and check icon by layout id and attaches listeners
 * that receive the activity. The row and icon fields are public, so those listeners can reach them
 * through the activity they are given.
 */
package com.quamenix.apkdownload.apkconvert.Activities;

import config.AdUnitIds;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quamenix.apkdownload.apkconvert.R;

import base.BaseActivity;

import app.onboarding.NinthLanguageListener;
import app.onboarding.TenthLanguageListener;
import app.onboarding.FirstLanguageListener;
import app.onboarding.SecondLanguageListener;
import app.onboarding.ThirdLanguageListener;
import app.onboarding.FourthLanguageListener;
import app.onboarding.FifthLanguageListener;
import app.onboarding.SixthLanguageListener;
import app.onboarding.SeventhLanguageListener;
import app.onboarding.EighthLanguageListener;
import app.onboarding.PrivacyAcceptListener;

import utils.AdUtils;

import ads.AdHelper;

public class Language_Activity extends BaseActivity {
    /**
     * Rows and check icons pair by position: 1 English, 2
     * Urdu, 3 Spanish, 4 French, 5 German, 6 Italian, 7 Portuguese, 8 Greek, 9 Hindi, 10 Arabic.
     */
    public LinearLayout firstLanguage, secondLanguage, thirdLanguage, fourthLanguage, fifthLanguage, sixthLanguage, seventhLanguage, eighthLanguage, ninthLanguage, tenthLanguage;
    /**
     * Bound in onCreate alongside the rows; onCreate itself sets no check state, so the initial
     * look comes from the layout.
     */
    public ImageView languageCheckIcon1, languageCheckIcon2, languageCheckIcon3, languageCheckIcon4, languageCheckIcon5, languageCheckIcon6, languageCheckIcon7, languageCheckIcon8, languageCheckIcon9, languageCheckIcon10;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        FrameLayout ad_view_container = findViewById(R.id.ad_view_container_banner);

        // The banner needs both flags true and a network. Offline, the container is hidden
        // instead, and it is also hidden when either flag is off.
        if(AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUnitIds.languageAdEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(this))
                AdHelper.showBanner(this, ad_view_container);
            else if (ad_view_container != null)
                ad_view_container.setVisibility(View.GONE);

        }else {
            ad_view_container.setVisibility(View.GONE);
        }

        // Layout ids are used as spelled (germenLayout, portuLayout, hinLayout, arLayout);
        // renaming one in the layout must be matched here.
        firstLanguage = findViewById(R.id.englishLayout);
        secondLanguage = findViewById(R.id.urduLayout);
        thirdLanguage = findViewById(R.id.spanishLayout);
        fourthLanguage = findViewById(R.id.frenchLayout);
        fifthLanguage = findViewById(R.id.germenLayout);
        sixthLanguage = findViewById(R.id.italianLayout);
        seventhLanguage = findViewById(R.id.portuLayout);
        eighthLanguage = findViewById(R.id.greekLayout);
        ninthLanguage = findViewById(R.id.hinLayout);
        tenthLanguage = findViewById(R.id.arLayout);



        languageCheckIcon1 = findViewById(R.id.englishCheckIcon);
        languageCheckIcon2 = findViewById(R.id.urduCheckIcon);
        languageCheckIcon3 = findViewById(R.id.spanishCheckIcon);
        languageCheckIcon4 = findViewById(R.id.frenchCheckIcon);
        languageCheckIcon5 = findViewById(R.id.germenCheckIcon);
        languageCheckIcon6 = findViewById(R.id.italianCheckIcon);
        languageCheckIcon7 = findViewById(R.id.portuCheckIcon);
        languageCheckIcon8 = findViewById(R.id.greekCheckIcon);
        languageCheckIcon9 = findViewById(R.id.hinCheckIcon);
        languageCheckIcon10 = findViewById(R.id.arCheckIcon);
        ((ImageView) findViewById(R.id.ivDone)).setOnClickListener(new PrivacyAcceptListener(this));
        // There is one listener class per row, and each gets only this activity. Adding a language
        // needs a new row, icon, layout ids and listener class.
        firstLanguage.setOnClickListener(new FirstLanguageListener(this)); // English
        secondLanguage.setOnClickListener(new SecondLanguageListener(this)); // Urdu
        thirdLanguage.setOnClickListener(new ThirdLanguageListener(this));
        fourthLanguage.setOnClickListener(new FourthLanguageListener(this));
        fifthLanguage.setOnClickListener(new FifthLanguageListener(this));
        sixthLanguage.setOnClickListener(new SixthLanguageListener(this));
        seventhLanguage.setOnClickListener(new SeventhLanguageListener(this));
        eighthLanguage.setOnClickListener(new EighthLanguageListener(this));
        ninthLanguage.setOnClickListener(new NinthLanguageListener(this));
        tenthLanguage.setOnClickListener(new TenthLanguageListener(this));
    }
}
