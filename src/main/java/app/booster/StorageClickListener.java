/*
 * Opens Storage_Activity on click. When ads, network and interstitials are all on, it counts
 * clicks in AdUnitIds.storageClickCount, which it shares with JunkClickListener. The click that
 * finds the count equal to storageClickLimit is routed to AppOpenAdDispatcherTwo instead, and the
 * count resets to 0.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Storage_Activity;

import ads.appopen.AppOpenAdDispatcherTwo;
import config.AdUnitIds;
import utils.AdUtils;

public final class StorageClickListener implements View.OnClickListener {
    public final BoosterFragment2 host;

    public StorageClickListener(BoosterFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A failed gate opens the activity directly and doesn't change the storage counter.
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(host.getContext())) {
                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){
                    int nextClickCount = AdUnitIds.storageClickCount;



                    // With storageClickLimit 1, a junk click at count 0 raises the count to 1, so
                    // the next storage click requests the ad instead of opening the screen.
                    if (nextClickCount == AdUnitIds.storageClickLimit) {

                        // This branch starts no activity here; it passes the dispatcher this
                        // listener and a number that differs from the junk listener's number.
                        AppOpenAdDispatcherTwo.getInstance().requestAd(host.getContext(), new ActionHandler(this, 23));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        Intent intent = new Intent(host.getContext(), Storage_Activity.class);
                        host.startActivity(intent);
                    }
                    AdUnitIds.storageClickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.getContext(), Storage_Activity.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.getContext(), Storage_Activity.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.getContext(), Storage_Activity.class);
            host.startActivity(intent);
        }




    }
}
