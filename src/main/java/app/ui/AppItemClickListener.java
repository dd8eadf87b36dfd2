/*
 * Handles a tap on one row of the app list. Outside selection mode it opens the detail screen for
 * the row's package, animating the icon as a shared element; in selection mode it flips that row's
 * checked state instead. Before that it checks three ad switches in turn: showAds, canShowAds and
 * showInterstitial. Only when all three pass does the shared AdUnitIds.clickCount pace
 * interstitials; every other path goes straight to open-or-toggle. The holder, entry and adapter
 * are fixed at bind time, and the adapter's checkedStates must stay parallel to its items for the
 * toggle to hit the right index.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;

import ads.appopen.AppOpenAdDispatcherTwo;
import app.packages.AppEntry;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import config.AdUnitIds;
import utils.AdUtils;

public final class AppItemClickListener implements View.OnClickListener {
    /**
     * Used at click time for its current binding position and for the icon view shared with the
     * detail screen.
     */
    public final AppViewHolder holder;
    public final AppEntry item;

    public final AppListAdapter adapter;

    public AppItemClickListener(AppListAdapter adapter, AppViewHolder holder, AppEntry item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Flags are compared with equalsIgnoreCase, so "TRUE" or "True" also switch them on; any
        // other text, including empty, counts as off.
        if (AdUnitIds.showAds.equalsIgnoreCase("true")) {
            if (AdUtils.canShowAds(adapter.fragment.getContext())) {
                if (AdUnitIds.showInterstitial.equalsIgnoreCase("true")) {
                    // Every time the click counter reaches the interval an ad is requested instead
                    if (AdUnitIds.clickCount == AdUnitIds.clickInterval) {
                        // On the interval click this listener neither opens nor toggles; it hands
                        // the request an ActionHandler built from itself and action 6, then
                        // restarts the counter at 0. With an interval of 3 and the counter
                        // starting at 0, taps one to three raise it to 3 and act normally, and the
                        // fourth tap requests the ad.
                        AppOpenAdDispatcherTwo.getInstance().requestAd(adapter.fragment.getContext(), new app.ui.dispatch.ActionHandler(AppItemClickListener.this, 6));
                        AdUnitIds.clickCount = 0;
                    } else {
                        AdUnitIds.clickCount++;
                        if (!adapter.selectionMode) {
                            Intent intent = new Intent(adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                            // The detail screen receives the package under the "package_name"
                            // extra.
                            intent.putExtra("package_name", item.packageInfo.packageName);
                            try {
                                Fragment fragment = adapter.fragment;
                                // The icon view is paired with the transition name "icon". If the
                                // fragment is detached, requireActivity throws; the catch absorbs
                                // that along with any launch failure, and the tap then has no
                                // effect.
                                ContextCompat.startActivity(adapter.fragment.getContext(), intent, ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), new Pair<>(holder.iconView, "icon")).toBundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            boolean[] states = adapter.checkedStates;
                            // The position is read at click time rather than bind time, so the
                            // toggle lands on the row's current index after items move.
                            int c = holder.getBindingAdapterPosition();
                            states[c] = !adapter.checkedStates[holder.getBindingAdapterPosition()];
                            // updateSelectionState refreshes the button enablement and the
                            // count/size label; notifyItemChanged rebinds this row so its checkbox
                            // or background shows the new state.
                            adapter.updateSelectionState();
                            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }
                } else if (!adapter.selectionMode) {
                    Intent intent = new Intent(adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                    intent.putExtra("package_name", item.packageInfo.packageName);
                    try {
                        Fragment fragment = adapter.fragment;
                        ContextCompat.startActivity(adapter.fragment.getContext(), intent, ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), new Pair<>(holder.iconView, "icon")).toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    boolean[] states = adapter.checkedStates;
                    int c = holder.getBindingAdapterPosition();
                    states[c] = !adapter.checkedStates[holder.getBindingAdapterPosition()];
                    adapter.updateSelectionState();
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                }
            } else if (!adapter.selectionMode) {
                Intent intent = new Intent(adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                intent.putExtra("package_name", item.packageInfo.packageName);
                try {
                    Fragment fragment = adapter.fragment;
                    ContextCompat.startActivity(adapter.fragment.getContext(), intent, ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), new Pair<>(holder.iconView, "icon")).toBundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                boolean[] states = adapter.checkedStates;
                int c = holder.getBindingAdapterPosition();
                states[c] = !adapter.checkedStates[holder.getBindingAdapterPosition()];
                adapter.updateSelectionState();
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }
        } else if (!adapter.selectionMode) {
            Intent intent = new Intent(adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
            intent.putExtra("package_name", item.packageInfo.packageName);
            try {
                Fragment fragment = adapter.fragment;
                ContextCompat.startActivity(adapter.fragment.getContext(), intent, ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), new Pair<>(holder.iconView, "icon")).toBundle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean[] states = adapter.checkedStates;
            int c = holder.getBindingAdapterPosition();
            states[c] = !adapter.checkedStates[holder.getBindingAdapterPosition()];
            adapter.updateSelectionState();
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

}
