/*
 * Handles back presses on the app list fragment, reading its RecyclerView's adapter on each press.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

/** Back on the app list leaves selection mode; with no selection the activity handles it. */
public final class AppListBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final AppListFragment fragment;

    public AppListBackCallback(int kind, AppListFragment fragment, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        AppListAdapter adapter = (AppListAdapter) fragment.recyclerView.getAdapter();
        // A null adapter counts as no selection.
        if (adapter != null && adapter.selectionMode) {
            adapter.selectionMode = false;
            adapter.notifyDataSetChanged();
            fragment.showContentCard(true);
            return;
        }
        // Disabling itself before dispatching again lets the press reach the next callback or the
        // activity instead of looping back here. Enabling it afterwards brings later presses back
        // to this callback.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
