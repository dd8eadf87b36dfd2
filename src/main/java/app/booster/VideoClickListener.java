/*
 * Opens VideoActivity on click. When ads, network and interstitials are all on, it advances the
 * static AdUnitIds.clickCount shared with the image, song and file listeners. When a click finds
 * the count equal to clickLimit, it asks AppOpenAdDispatcher for an ad instead of opening the
 * activity and resets the count.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

import ads.appopen.AppOpenAdDispatcher;
import config.AdUnitIds;
import utils.AdUtils;

public final class VideoClickListener implements View.OnClickListener {
    public final StorageFragment2 host;

    public VideoClickListener(StorageFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {


        // If ads are off, there is no network, or interstitials are off, the activity opens
        // directly and the counter stays as it was.
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(host.getContext())) {
                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){
                    int nextClickCount = AdUnitIds.clickCount;



                    // With clickLimit 4 and the count at 3 after three clicks on other rows, this
                    // click opens VideoActivity and raises the count to 4. The following counted
                    // click on any of the four rows requests the ad.
                    if (nextClickCount == AdUnitIds.clickLimit) {

                        // This branch opens no activity here; the ActionHandler receives this
                        // listener and a number distinct from those of the other listeners.
                        AppOpenAdDispatcher.getInstance().requestAd(host.getContext(), new ActionHandler(this, 21));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        Intent intent = new Intent(host.getContext(), VideoActivity.class);
                        host.startActivity(intent);
                    }
                    AdUnitIds.clickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.getContext(), VideoActivity.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.getContext(), VideoActivity.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.getContext(), VideoActivity.class);
            host.startActivity(intent);
        }


    }
}
