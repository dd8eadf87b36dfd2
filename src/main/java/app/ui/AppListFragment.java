/*
 * Fragment hosting the app list. It builds the view, requests storage permissions below API 33,
 * and loads packages on a background PackageLoader whose results go to an AppListSink. Two cards
 * trade places: contentCard shows the list, while placeholderCard takes over during multi-select.
 * Multi-select is started by AppItemLongClickListener and ended by the share and delete paths
 * through showContentCard. The fragment's own click handler serves the select-all, deselect-all,
 * share and delete buttons, acting on the adapter's checked entries, while other listeners reach
 * back through public fields such as loadingDialog, viewMode and swipeRefresh.
 */
package app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;

import app.packages.PackageLoader;
import app.packages.AppActions;
import dialogs.AppProgressDialog;
import shared.AppListSink;

public class AppListFragment extends Fragment implements View.OnClickListener {

    /**
     * Cleared at the start of each load; nothing else in this class reads it.
     */
    public boolean isBusy = false;
    /**
     * Pull-to-refresh listener, attached in onCreateView.
     */
    public final AppListRefreshListener callback = new AppListRefreshListener(this, 1);
    public Button deleteButton;
    public Button deselectAllButton;
    public View rootView;
    public Button selectAllButton;
    public Button shareButton;

    /**
     * Holds the view-mode dialog that ViewModeClickListener builds; the progress dialog in
     * loadApps is a local and not this field.
     */
    public Dialog loadingDialog;

    
    public RecyclerView recyclerView;
    
    
    public CardView placeholderCard;
    
    public SwipeRefreshLayout swipeRefresh;
    
    public CardView contentCard;
    
    /**
     * Switched between 0 and 10 by ViewModeClickListener.
     */
    public int viewMode = 0;

    public static final int INITIAL_MODE = 0;

    /**
     * Leaves the selection UI: it re-enables pull-to-refresh, which a long press disables, hides
     * the placeholder and shows the content card, animating it only when v is true.
     */
    public final void showContentCard(boolean v) {
        swipeRefresh.setEnabled(true);
        placeholderCard.setVisibility(View.GONE);
        if (v) {
            contentCard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.card_in));
        }
        contentCard.setVisibility(View.VISIBLE);
    }

    /**
     * Uses view fields assigned in onCreateView, so it can run only after them. The adapter is
     * detached first, so the old list disappears while loading.
     */
    public final void loadApps() {
        isBusy = false;
        swipeRefresh.setRefreshing(true);
        showContentCard(false);
        recyclerView.setAdapter(null);

        final Context context = getContext();
        final AppProgressDialog loadingDialog = new AppProgressDialog(context, 1);
        try {
            // A failed show is printed and loading continues without the dialog.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = AppActions.getSettings(getContext());
        // "show_system_app" defaults to false, so system packages are left out until the setting
        // is turned on.
        boolean showSystemApps = sharedPreferences.getBoolean("show_system_app", false);

        Context context2 = getContext();
        // The sink receives both the fragment and the progress dialog; 18 is passed through as
        // given.
        final AppListSink doneCallback = new AppListSink(this, loadingDialog , 18);
        PackageLoader loadAppsThread = new PackageLoader();
        loadAppsThread.results = new ArrayList();
        loadAppsThread.context = context2;
        loadAppsThread.includeSystemApps = showSystemApps;
        loadAppsThread.listener = doneCallback;
        // start() runs the loader on its own thread, so loadApps returns before any package is
        // read.
        loadAppsThread.start();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {

        try {
            // With no adapter, for example while a load is in progress, every button click is
            // ignored.
            AppListAdapter adapter = ((AppListAdapter) recyclerView.getAdapter());

            if (adapter != null) {
                switch (view.getId()) {
                    case R.id.deselect_all:
                        // Deselect keeps selection mode on; only the flags, buttons and label
                        // change.
                        AppListAdapter.setAllSelected(adapter, false);
                        break;
                    case R.id.move_to_sd:
                        // Below API 33 export and share only run with write permission granted;
                        // from API 33 on that permission no longer applies and is not checked.
                        if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Once the permission passes, the placeholder slides out, the checked
                            // entries are copied, the list leaves selection mode and the content
                            // card slides in. Below API 33 without the permission, the click does
                            // nothing.
                            placeholderCard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.card_out));
                            placeholderCard.setVisibility(View.GONE);
                            ArrayList itemList = new ArrayList();

                            try {
                                // If collecting fails, itemList stays empty and confirmAndDelete
                                // still runs with it.
                                itemList.addAll(AppListAdapter.getSelectedItems((AppListAdapter) recyclerView.getAdapter()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The fragment and action code 5 are passed in an ActionHandler.
                            // Selection mode ends as soon as this call returns, whatever the user
                            // answers.
                            AppActions.confirmAndDelete(getActivity(), itemList, true, new app.ui.dispatch.ActionHandler(this, 5));

                            try {
                                AppListAdapter currentAdapter = (AppListAdapter) recyclerView.getAdapter();
                                // Only selectionMode is cleared and checkedStates is kept. The
                                // rebind hides the checkboxes and restores long-press, and
                                // getSelectedItems now returns an empty list.
                                currentAdapter.selectionMode = false;
                                currentAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showContentCard(true);
                        }

                        break;
                    case R.id.select_all:
                        AppListAdapter.setAllSelected(adapter, true);
                        break;
                    case R.id.share:
                        // Same permission rule as the delete button.
                        if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            placeholderCard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.card_out));
                            placeholderCard.setVisibility(View.GONE);

                            ArrayList itemList = new ArrayList();

                            try {
                                itemList.addAll(AppListAdapter.getSelectedItems((AppListAdapter) recyclerView.getAdapter()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // shareApps gets the copied entries; selection then ends the same way
                            // as for delete.
                            AppActions.shareApps(getActivity(), itemList);

                            try {
                                AppListAdapter currentAdapter = (AppListAdapter) recyclerView.getAdapter();
                                currentAdapter.selectionMode = false;
                                currentAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showContentCard(true);
                        }
                        break;

                    case R.id.app_list:
                    case R.id.share_button_text:
                    case R.id.selected_bytes:
                    // Other ids fall through without action.
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Inflated with attachToRoot false; the fragment machinery attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.fragment_app_list, viewGroup, false);
        ((ImageView) rootView.findViewById(R.id.settings)).setOnClickListener(new XapkFolderClickListener(this));


        ((ImageView) rootView.findViewById(R.id.powerbooster)).setOnClickListener(new AppManagerClickListener(this));

        // Permissions are requested only below API 33, matching the runtime checks in onClick;
        // PermissionsListener receives the outcome.
        if (Build.VERSION.SDK_INT < 33) {
            Dexter.withContext(getContext())
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(new PermissionsListener(this)).check();

        }


        // These fields must be assigned before loadApps runs below, since it uses recyclerView,
        // swipeRefresh and both cards.
        recyclerView = rootView.findViewById(R.id.app_list);
        contentCard = rootView.findViewById(R.id.app_content_card);
        placeholderCard = rootView.findViewById(R.id.app_placeholder_card);
        selectAllButton = rootView.findViewById(R.id.select_all);
        deselectAllButton = rootView.findViewById(R.id.deselect_all);
        deleteButton = rootView.findViewById(R.id.move_to_sd);
        shareButton = rootView.findViewById(R.id.share);
        swipeRefresh = rootView.findViewById(R.id.app_list_swipe_refresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.refresh_spinner));
        swipeRefresh.setOnRefreshListener(callback);
        final ImageView imageView = rootView.findViewById(R.id.main_view_mode);
        ((LinearLayout) rootView.findViewById(R.id.main_view_mode_layout)).setOnClickListener(new ViewModeClickListener(this, imageView));
        // The fragment itself dispatches these four buttons by id in onClick.
        selectAllButton.setOnClickListener(this);
        deselectAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        loadApps();

        // Registered against the view lifecycle owner, so the callback is removed when this view
        // is destroyed and added again when it is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new AppListBackCallback(1, this, true));

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }


}
