/*
 * Click handler that cancels the loading dialog of the AppListFragment, reached through the
 * fragment field of the given ViewModeClickListener.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ViewModeClickListener holder;

    public DismissClickListener(ViewModeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.loadingDialog.cancel();
    }
}
