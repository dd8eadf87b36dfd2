/*
 * Opens ImageActivity on click. When ads, network and interstitials are all on, it advances
 * AdUnitIds.clickCount, a static counter that the video, song and file listeners also use. On the
 * click that finds the count equal to clickLimit, it hands the click to AppOpenAdDispatcher
 * instead of opening the activity, and resets the count to 0.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;

import ads.appopen.AppOpenAdDispatcher;
import config.AdUnitIds;
import utils.AdUtils;

public final class ImageClickListener implements View.OnClickListener {
    public final StorageFragment2 host;

    public ImageClickListener(StorageFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // If any gate fails (ads off, no network or interstitials off), the activity opens
        // directly and the counter is left untouched.
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){

            if (AdUtils.isNetworkAvailable(host.getContext())) {

                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){

                    int nextClickCount = AdUnitIds.clickCount;

                    // With clickLimit 3, clicks at counts 0, 1 and 2 open the activity and raise
                    // the count to 3. The next click sees 3, requests the ad and resets to 0. Only
                    // an exact match with the limit triggers the ad.
                    if (nextClickCount == AdUnitIds.clickLimit) {

                        AppOpenAdDispatcher.getInstance().requestAd(host.getContext(), new ActionHandler(this, 19));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        Intent intent = new Intent(host.getContext(), ImageActivity.class);
                        host.startActivity(intent);
                    }
                    AdUnitIds.clickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.getContext(), ImageActivity.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.getContext(), ImageActivity.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.getContext(), ImageActivity.class);
            host.startActivity(intent);
        }



    }
}
