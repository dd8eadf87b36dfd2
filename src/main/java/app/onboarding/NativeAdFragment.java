/*
 * Builds the exit-confirmation dialog. It inflates the back-press layout, wires the exit and
 * cancel texts to their listeners, and uses the string config flags to decide whether the ad area
 * is shown. The ad section appears only when the exit-ad flag is "true". A native ad is then
 * requested only if the global and native flags are also "true"; otherwise the ad frame and its
 * shimmer placeholder are hidden while the section itself stays visible.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quamenix.apkdownload.apkconvert.R;

import config.AdUnitIds;
import dialog.BaseDialogFragment;
import ads.AdHelper;

public class NativeAdFragment extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.backpress_dialog, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.txtExit);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txtCancel);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_ad);
        // Both listeners keep this fragment so they can dismiss it. The exit listener also
        // finishes the host activity.
        textView.setOnClickListener(new ExitConfirmListener(this));
        textView2.setOnClickListener(new DialogDismissListener(this));
        if (AdUnitIds.exitAdEnabled.equalsIgnoreCase("true")) {
            linearLayout.setVisibility(View.VISIBLE);
            FrameLayout frameLayout = inflate.findViewById(R.id.admob_ad);
            ShimmerFrameLayout shimmerFrameLayout = inflate.findViewById(R.id.container_shimmer_new_facebook_ad);
            // With the section shown but ads off, both children are hidden below, so an empty
            // section remains.
            if (AdUnitIds.adsEnabled.equalsIgnoreCase("true") && AdUnitIds.nativeAdEnabled.equalsIgnoreCase("true")) {
                AdHelper.showNativeAd(getContext(), frameLayout, shimmerFrameLayout);
            } else {
                frameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        return inflate;
    }
}
