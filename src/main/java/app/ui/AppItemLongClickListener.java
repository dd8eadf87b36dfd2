/*
 * Long-press handler whose int action picks between two unrelated jobs, with host and item typed
 * as Object and cast per case. Action 0 starts multi-select in an AppListAdapter from the pressed
 * AppViewHolder. Any other value launches the ActivityInfo held in item from an AppListLoader
 * host.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.detail.ui.AppListLoader;
import com.quamenix.apkdownload.apkconvert.R;
import helpers.ToastHelper;

public final class AppItemLongClickListener implements View.OnLongClickListener {
    public final int action;

    public final Object item;
    public final Object host;
    public AppItemLongClickListener(int i, Object host, Object item) {
        this.action = i;
        this.host = host;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.action;
        Object item = this.item;
        Object host = this.host;
        switch (i) {
            case 0:
                AppListAdapter adapter = (AppListAdapter) host;
                adapter.fragment.swipeRefresh.setEnabled(false);
                // Selection restarts from scratch: a new array sized to the current items, with
                // only the pressed row set.
                adapter.checkedStates = new boolean[adapter.items.size()];
                adapter.checkedStates[((AppViewHolder) item).getBindingAdapterPosition()] = true;
                adapter.selectionMode = true;
                adapter.updateSelectionState();
                // A full rebind makes every row show its checkbox or highlight and drop its
                // long-click listener, since onBindViewHolder attaches none in selection mode.
                adapter.notifyDataSetChanged();
                AppListFragment fragment = adapter.fragment;
                fragment.contentCard.setVisibility(View.GONE);
                fragment.placeholderCard.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.card_in));
                fragment.placeholderCard.setVisibility(View.VISIBLE);
                break;

            default:
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The target component is built from the activity's package and class name and
                    // launched in a new task; any exception is shown as a toast of its text.
                    intent.setClassName(((ActivityInfo) this.item).packageName, ((ActivityInfo) this.item).name);
                    ((AppListLoader) this.host).activity.startActivity(intent);
                } catch (Exception e) {
                    ToastHelper.showToast(((AppListLoader) this.host).activity, e.toString());
                }
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
