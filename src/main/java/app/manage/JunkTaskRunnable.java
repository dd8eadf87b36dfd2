/*
 * Runs one of six unrelated jobs, picked by an int mode, with its data cast to the type that mode
 * expects. The jobs are: loading songs, filling storage-size labels, resetting the junk results
 * and scheduling a delayed broadcast, stepping an installed-app scan, deciding whether an app-open
 * ad comes before closing the scan screen, and showing a splash ad. Each instance is built with
 * (data, mode). Several branches hand this runnable to a follow-up handler with its own numeric
 * code.
 */
package app.manage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import ads.appopen.AppOpenAdDispatcher;

import config.AdUnitIds;
import timers.ScanTimerTask;

import app.booster.StorageFragment2;

import com.quamenix.apkdownload.apkconvert.Alaram_Junk;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import com.quamenix.apkdownload.apkconvert.JunkCleanerActivities;
import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import app.ui.dispatch.ActionHandler;

import tasks.BackgroundTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import nodes.ValueNode;

import utils.AdUtils;

import refs.ActivityRef;

import app.ui.JunkScanListener;
import app.ui.JunkAnimationListener;

// Runnable whose work is chosen by its mode
public final class JunkTaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Modes 0 to 4 have their own cases, and any other value shows the
     * splash ad.
     */
    public final int mode;
    /**
     * The payload type must match the mode: LoadSongActivity for 0, a BackgroundTask holding a
     * StorageFragment2 for 1, JunkScanListener for 2, ScanTimerTask for 3, JunkAnimationListener
     * for 4, and ActivityRef otherwise. A mismatch fails with ClassCastException.
     */
    public final Object data;

    public JunkTaskRunnable(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object obj = this.data;

        switch (mode) {
            case 0: {
                LoadSongActivity activity = (LoadSongActivity) obj;
                // Songs load on whatever thread calls run. Only the follow-up job with code 29 is
                // posted to the UI thread.
                activity.loadSongs();
                activity.runOnUiThread(new app.ui.dispatch.ScreenJob(this, 29));
                return;
            }

            case 1: {
                BackgroundTask holder = (BackgroundTask) obj;
                StorageFragment2 fragment = (StorageFragment2) holder.target;

                // The loading dialog is closed before any label is checked, so it is gone even if
                // a label below is missing.
                fragment.getLoadingDialog().dismiss();

                TextView imageText = fragment.imageText;
                // A null label throws Kotlin's uninitialized-property exception under the
                // property's name, and the labels after it stay unset.
                if (imageText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textMemoryImages");
                    return;
                }
                // Labels and values pair as written: images show usedBytes, video availableBytes,
                // audio totalBytes and documents documentsSize, each formatted by formatSize.
                imageText.setText(fragment.formatSize(fragment.usedBytes));

                TextView videoText = fragment.videoText;
                if (videoText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textMemoryVideo");
                    return;
                }
                videoText.setText(fragment.formatSize(fragment.availableBytes));

                TextView audioText = fragment.audioText;
                if (audioText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textMemoryAudio");
                    return;
                }
                audioText.setText(fragment.formatSize(fragment.totalBytes));

                TextView documentText = fragment.documentText;
                if (documentText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textMemoryDocument");
                    return;
                }
                documentText.setText(fragment.formatSize(fragment.documentsSize));
                return;
            }

            case 2: {
                JunkScanListener listener = (JunkScanListener) obj;
                JunkCleanerActivities junkActivity = listener.activity;
                junkActivity.statusText.setText("Cleaned");
                junkActivity.resultText.setText("CRYSTAL CLEAR");
                junkActivity.junkSizeText.setText("0 MB");
                junkActivity.cacheSizeText.setText("0 MB");
                junkActivity.apkSizeText.setText("0 MB");
                junkActivity.residualSizeText.setText("0 MB");
                // commit writes the junk value "0" synchronously before the alarm is set.
                junkActivity.editor = junkActivity.preferences.edit();
                junkActivity.editor.putString("junk", "0");
                junkActivity.editor.commit();

                AlarmManager alarmManager = (AlarmManager) junkActivity.getSystemService("alarm");
                // Fires a broadcast to Alaram_Junk 600,000 ms (10 minutes) from now. Because the
                // request code and intent are reused, AlarmManager replaces an earlier pending
                // alarm rather than adding a second one.
                alarmManager.set(0, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10L),
                        PendingIntent.getBroadcast(junkActivity, 0, new Intent(junkActivity, Alaram_Junk.class),
                                PendingIntent.FLAG_IMMUTABLE));
                return;
            }

            case 3: {
                ScanTimerTask state = (ScanTimerTask) obj;
                Sacnning_Junk scanActivity = (Sacnning_Junk) state.data;
                // Each tick advances scanIndex by one while it is below the app count. With 3
                // apps, the ticks at index 0, 1 and 2 advance it, and the fourth tick stops the
                // timer.
                int scanIndex = scanActivity.scanIndex;
                int size = scanActivity.installedApps.size();

                Object base = state.data;
                if (scanIndex < size) {
                    Sacnning_Junk junkActivity = (Sacnning_Junk) base;
                    String sourceDir = ((ApplicationInfo) junkActivity.installedApps.get(junkActivity.scanIndex)).sourceDir;
                    Sacnning_Junk junkActivity2 = (Sacnning_Junk) state.data;
                    int scanIndex2 = junkActivity2.scanIndex;
                    junkActivity2.scanIndex = scanIndex2 + 1;
                } else {
                    Sacnning_Junk junkActivity3 = (Sacnning_Junk) base;
                    // cancel stops further ticks, and purge removes cancelled tasks from the
                    // timer's queue.
                    junkActivity3.scanTimer.cancel();
                    junkActivity3.scanTimer.purge();
                }
                return;
            }

            case 4: {
                String adsEnabled = AdUnitIds.adsEnabled;
                Object target;

                // The ad path needs adsEnabled, canShowAds and appOpenEnabled all at once. The
                // string flags match "true" ignoring case.
                if (adsEnabled.equalsIgnoreCase("true")) {
                    BackgroundTask holder2 = ((JunkAnimationListener) obj).state;
                    Object holderTarget = holder2.target;
                    boolean adReady = AdUtils.canShowAds((Sacnning_Junk) holderTarget);

                    if (adReady && AdUnitIds.appOpenEnabled.equalsIgnoreCase("true")) {
                        int currentShow = AdUnitIds.showCount;
                        int showLimit = AdUnitIds.showLimit;
                        // With showLimit 2 and showCount starting at 0, the first two calls raise
                        // showCount to 1 and 2 and finish the activity. The third call sees 2 ==
                        // 2, requests an ad and resets the count to 0.
                        if (currentShow == showLimit) {
                            AppOpenAdDispatcher adDispatcher = AppOpenAdDispatcher.getInstance();
                            holderTarget = holder2.target;
                            ActionHandler handler = new ActionHandler(this, 27);
                            // This branch returns without calling finish, and the ad request gets
                            // handler code 27.
                            adDispatcher.requestAd((Sacnning_Junk) holderTarget, handler);
                            AdUnitIds.showCount = 0;
                            return;
                        }
                        AdUnitIds.showCount = currentShow + 1;
                    }
                    target = holder2.target;
                } else {
                    BackgroundTask holder3 = ((JunkAnimationListener) obj).state;
                    target = holder3.target;
                }

                ((Sacnning_Junk) target).finish();
                return;
            }

            default: {
                ValueNode valueNode = ValueNode.instance;
                // The ValueNode singleton is created with arguments 24 and 0 on first use and
                // reused after that.
                if (valueNode == null) {
                    ValueNode.instance = new ValueNode(24, 0);
                }

                ActivityRef holder = (ActivityRef) obj;
                Object splashActivity = holder.activity;
                // Shows the ad on the splash activity and passes handler code 28.
                ValueNode.instance.showAd((Splash_Activity) splashActivity, new ActionHandler(this, 28));
                return;
            }
        }
    }
}
