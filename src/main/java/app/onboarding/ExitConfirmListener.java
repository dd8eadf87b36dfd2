/*
 * Handles a tap on the exit dialog's confirm text. It finishes the host activity and the
 * activities below it with the same task affinity, then dismisses the dialog.
 */
package app.onboarding;

import android.view.View;

public final class ExitConfirmListener implements View.OnClickListener {

    public final NativeAdFragment fragment;

    public ExitConfirmListener(NativeAdFragment nativeAdFragment) {
        fragment = nativeAdFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NativeAdFragment fragment = this.fragment;
        fragment.getActivity().finish();
        fragment.getActivity().finishAffinity();
        fragment.dismiss();
    }
}
