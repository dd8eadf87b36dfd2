/*
 * Opens JunkCleanerActivities on click, counting clicks in AdUnitIds.storageClickCount, which it
 * shares with StorageClickListener rather than with the media listeners. When ads, network and
 * interstitials are all on, the click that finds the count equal to storageClickLimit goes to
 * AppOpenAdDispatcherTwo instead, and the count resets.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.JunkCleanerActivities;

import ads.appopen.AppOpenAdDispatcherTwo;
import config.AdUnitIds;
import utils.AdUtils;

public final class JunkClickListener implements View.OnClickListener {
    public final BoosterFragment2 host;

    public JunkClickListener(BoosterFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(host.getContext())) {
                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){
                    // The counter is read once, changed locally and written back below, so the
                    // static value moves exactly once per click.
                    int nextClickCount = AdUnitIds.storageClickCount;



                    if (nextClickCount == AdUnitIds.storageClickLimit) {

                        // No activity is started in this branch; the click is handed to the
                        // dispatcher with an ActionHandler built from this listener.
                        AppOpenAdDispatcherTwo.getInstance().requestAd(host.getContext(), new ActionHandler(this, 24));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        // requireContext throws IllegalStateException if the fragment is detached,
                        // whereas the network check above uses getContext.
                        Intent intent = new Intent(host.requireContext(), JunkCleanerActivities.class);
                        host.startActivity(intent);
                    }
                    AdUnitIds.storageClickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.requireContext(), JunkCleanerActivities.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.requireContext(), JunkCleanerActivities.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.requireContext(), JunkCleanerActivities.class);
            host.startActivity(intent);
        }





    }
}
