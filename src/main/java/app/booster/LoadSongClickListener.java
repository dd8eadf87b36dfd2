/*
 * Opens LoadSongActivity on click. When ads, network and interstitials are all on, it advances the
 * static AdUnitIds.clickCount shared with the image, video and file listeners. When a click finds
 * the count equal to clickLimit, it requests an ad through AppOpenAdDispatcher instead of opening
 * the activity, and resets the count to 0.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;

import ads.appopen.AppOpenAdDispatcher;
import config.AdUnitIds;
import utils.AdUtils;

public final class LoadSongClickListener implements View.OnClickListener {
    public final StorageFragment2 host;

    public LoadSongClickListener(StorageFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Ads off, no network or interstitials off each lead straight to the activity, without
        // counting.
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(host.getContext())) {
                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){
                    int nextClickCount = AdUnitIds.clickCount;



                    // With clickLimit 0, every counted click finds 0, so each one requests the ad
                    // and none opens the activity here. Because only equality is tested, the ad
                    // path runs only when the count lands exactly on the limit.
                    if (nextClickCount == AdUnitIds.clickLimit) {

                        AppOpenAdDispatcher.getInstance().requestAd(host.getContext(), new ActionHandler(this, 20));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        Intent intent = new Intent(host.getContext(), LoadSongActivity.class);
                        host.startActivity(intent);
                    }
                    // Written back after either branch, so the shared count is always either
                    // raised by one or reset.
                    AdUnitIds.clickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.getContext(), LoadSongActivity.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.getContext(), LoadSongActivity.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.getContext(), LoadSongActivity.class);
            host.startActivity(intent);
        }


    }
}
