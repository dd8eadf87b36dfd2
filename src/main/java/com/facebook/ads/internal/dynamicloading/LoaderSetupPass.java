/*
 * Sets up the Audience Network dynamic loader on whatever thread runs it. run registers activity
 * lifecycle callbacks and then tries to make the loader while holding the DynamicLoaderFactory
 * class lock, sleeping 200 ms after each failed attempt except the last. After the last failure it
 * reports the error and switches to fallback mode, unless silent failure is set. It then passes
 * the loader, or null, together with the last error to doCallInitialize, and finally clears
 * sInitializing.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class LoaderSetupPass implements Runnable {
   public final Context p;
   public final AudienceNetworkAds.InitListener s;
   public final MultithreadedBundleWrapper r;
   public final boolean q;

   public LoaderSetupPass(Context context, MultithreadedBundleWrapper initBundle, AudienceNetworkAds.InitListener initListener, boolean silentFailure) {
      this.p = context;
      this.q = silentFailure;
      this.r = initBundle;
      this.s = initListener;
   }

   @Override
   public final void run() {
      ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.p);
      Throwable throwable = null;
      DynamicLoader dynamicLoader = null;
      // The class lock keeps other code that synchronizes on the factory from making a loader at
      // the same time.
      synchronized(DynamicLoaderFactory.class) {
         // Up to three attempts; only the last failure is reported.
         for(int attempt = 0; attempt < 3; ++attempt) {
            try {
               dynamicLoader = DynamicLoaderFactory.doMakeLoader(this.p, false);
               break;
            } catch (Throwable error) {
               if (attempt != 2) {
                  SystemClock.sleep(200);
               } else {
                  if (!this.q) {
                     DexLoadErrorReporter.reportDexLoadingIssue(this.p, DynamicLoaderFactory.createErrorMessage(error), 0.1D);
                     DynamicLoaderFactory.setFallbackMode(true);
                  }

                  throwable = error;
               }
            }
         }
      }
      DynamicLoaderFactory.doCallInitialize(this.p, dynamicLoader, throwable, this.q, this.r, this.s);
      DynamicLoaderFactory.sInitializing.set(false);
   }
}
