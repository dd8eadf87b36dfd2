/*
 * Opens LoadFilesActivity on click. When ads, network and interstitials are all on, it advances
 * the static AdUnitIds.clickCount shared with the image, video and song listeners. When a click
 * finds the count equal to clickLimit, it requests an ad through AppOpenAdDispatcher and resets
 * the count instead.
 */
package app.booster;

import app.ui.dispatch.ActionHandler;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;

import ads.appopen.AppOpenAdDispatcher;
import config.AdUnitIds;
import utils.AdUtils;

public final class LoadFilesClickListener implements View.OnClickListener {
    public final StorageFragment2 host;

    public LoadFilesClickListener(StorageFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Any failed gate opens the activity directly and leaves the counter as it was.
        if(AdUnitIds.adEnabled.equalsIgnoreCase("true")){
            if (AdUtils.isNetworkAvailable(host.getContext())) {
                if(AdUnitIds.interstitialEnabled.equalsIgnoreCase("true")){
                    int nextClickCount = AdUnitIds.clickCount;



                    // With clickLimit 2, a count of 1 left by an earlier image click means this
                    // click opens the activity and raises the count to 2. The next click on any of
                    // the four listeners then gets the ad.
                    if (nextClickCount == AdUnitIds.clickLimit) {

                        // This branch opens no activity here; the ActionHandler receives this
                        // listener and a number distinct from the other listeners' numbers.
                        AppOpenAdDispatcher.getInstance().requestAd(host.getContext(), new ActionHandler(this, 22));

                        nextClickCount = 0;
                    } else {
                        nextClickCount++;
                        Intent intent = new Intent(host.getContext(), LoadFilesActivity.class);
                        host.startActivity(intent);
                    }
                    AdUnitIds.clickCount = nextClickCount;
                }else {
                    Intent intent = new Intent(host.getContext(), LoadFilesActivity.class);
                    host.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(host.getContext(), LoadFilesActivity.class);
                host.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(host.getContext(), LoadFilesActivity.class);
            host.startActivity(intent);
        }
    }
}
