/*
 * Finishes the installed app load. The progress dialog is dismissed first. Then, if the fragment
 * still has a context, the refresh spinner stops and the list gets a new linear adapter over the
 * loaded apps in the saved view mode.
 */
package shared;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.packages.AppActions;
import app.ui.AppListAdapter;
import app.ui.AppListFragment;
import dialogs.AppProgressDialog;

/** Receives the installed apps that the package loader found and shows them in the list. */
public final class AppListSink {
    public final AppListFragment fragment;
    public final AppProgressDialog dialog;
    public final int kind;

    public AppListSink(AppListFragment fragment, AppProgressDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onLoaded(ArrayList apps) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // A fragment detached during the load has no context. The dialog is still dismissed, but
        // the views are left alone.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.swipeRefresh.setRefreshing(false);
        SharedPreferences settings = AppActions.getSettings(fragment.getContext());
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // A main_view_mode of 0 is used when none was saved. Each load builds a new adapter that
        // replaces any earlier one.
        fragment.recyclerView.setAdapter(new AppListAdapter(fragment, apps, settings.getInt("main_view_mode", 0)));
    }
}
