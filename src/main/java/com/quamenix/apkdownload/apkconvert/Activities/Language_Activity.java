package com.quamenix.apkdownload.apkconvert.Activities;

import config.AdUnitIds;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quamenix.apkdownload.apkconvert.R;

import compat.CompatActivity;

import listeners.HindiOptionListener;
import listeners.ArabicOptionListener;
import listeners.EnglishOptionListener;
import listeners.UrduOptionListener;
import listeners.SpanishOptionListener;
import listeners.FrenchOptionListener;
import listeners.GermanOptionListener;
import listeners.ItalianOptionListener;
import listeners.PortugueseOptionListener;
import listeners.GreekOptionListener;
import app.onboarding.PrivacyAcceptListener;

import util.AdUtils;

import ads.AdHelper;

public class Language_Activity extends CompatActivity {
    /**
     * The numeric suffix pairs each row with the check icon of the same language: 1 English, 2
     * Urdu, 3 Spanish, 4 French, 5 German, 6 Italian, 7 Portuguese, 8 Greek, 9 Hindi, 10 Arabic.
     */
    public LinearLayout languageOptionLayout1, languageOptionLayout2, languageOptionLayout3, languageOptionLayout4, languageOptionLayout5, languageOptionLayout6, languageOptionLayout7, languageOptionLayout8, languageOptionLayout9, languageOptionLayout10;
    public ImageView languageCheckIcon1, languageCheckIcon2, languageCheckIcon3, languageCheckIcon4, languageCheckIcon5, languageCheckIcon6, languageCheckIcon7, languageCheckIcon8, languageCheckIcon9, languageCheckIcon10;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        FrameLayout ad_view_container = findViewById(R.id.ad_view_container_banner);

        // A banner is shown only when both flags are "true" in any letter case and the device is
        // online. In every other case the banner container is hidden.
        if(AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUnitIds.languageAdEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isOnline(this))
                AdHelper.showBanner(this, ad_view_container);
            else if (ad_view_container != null)
                ad_view_container.setVisibility(View.GONE);

        }else {
            ad_view_container.setVisibility(View.GONE);
        }

        // The layout ids and check icon ids must keep the same order so that index N in both lists
        // names one language.
        languageOptionLayout1 = findViewById(R.id.englishLayout);
        languageOptionLayout2 = findViewById(R.id.urduLayout);
        languageOptionLayout3 = findViewById(R.id.spanishLayout);
        languageOptionLayout4 = findViewById(R.id.frenchLayout);
        languageOptionLayout5 = findViewById(R.id.germenLayout);
        languageOptionLayout6 = findViewById(R.id.italianLayout);
        languageOptionLayout7 = findViewById(R.id.portuLayout);
        languageOptionLayout8 = findViewById(R.id.greekLayout);
        languageOptionLayout9 = findViewById(R.id.hinLayout);
        languageOptionLayout10 = findViewById(R.id.arLayout);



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
        // Listeners are bound only after every row and check icon field is assigned, since each
        // one receives this activity.
        languageOptionLayout1.setOnClickListener(new EnglishOptionListener(this)); // English
        languageOptionLayout2.setOnClickListener(new UrduOptionListener(this)); // Urdu
        languageOptionLayout3.setOnClickListener(new SpanishOptionListener(this));
        languageOptionLayout4.setOnClickListener(new FrenchOptionListener(this));
        languageOptionLayout5.setOnClickListener(new GermanOptionListener(this));
        languageOptionLayout6.setOnClickListener(new ItalianOptionListener(this));
        languageOptionLayout7.setOnClickListener(new PortugueseOptionListener(this));
        languageOptionLayout8.setOnClickListener(new GreekOptionListener(this));
        languageOptionLayout9.setOnClickListener(new HindiOptionListener(this));
        languageOptionLayout10.setOnClickListener(new ArabicOptionListener(this));
    }
}
