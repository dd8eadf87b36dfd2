/*
 * Closes the exit dialog when its cancel text is tapped, leaving the host activity running.
 */
package app.onboarding;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final NativeAdFragment fragment;

    public DialogDismissListener(NativeAdFragment nativeAdFragment) {
        fragment = nativeAdFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        fragment.dismiss();
    }
}
