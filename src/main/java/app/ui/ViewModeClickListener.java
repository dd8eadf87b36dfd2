/*
 * While Splash_Activity.firstLaunch is set, each click builds a new dialog and hands this listener
 * to both of its buttons. Otherwise the click flips the fragment's viewMode and icon, flips the
 * stored main_view_mode preference, and reloads the list. The field and the preference are flipped
 * separately.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamenix.apkdownload.apkconvert.R;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import app.packages.AppActions;

/**
 * Toggles the app list between its two layouts, or shows a dialog first when
 * Splash_Activity.firstLaunch is set.
 */
public final class ViewModeClickListener implements View.OnClickListener {
    public final ImageView viewModeIcon;

    public final AppListFragment fragment;
    public ViewModeClickListener(AppListFragment fragment, ImageView view) {
        this.fragment = fragment;
        viewModeIcon = view;
    }

    @Override
    public void onClick(View v) {
        if (Splash_Activity.firstLaunch) {
            // Stored in fragment.loadingDialog, replacing any dialog kept there before.
            fragment.loadingDialog = new Dialog(fragment.getContext());
            fragment.loadingDialog.setContentView(R.layout.dialog_view_mode);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            fragment.loadingDialog.getWindow().setLayout(-1, -2);
            // Not cancelable, so the back key and taps outside do not close it; only its buttons
            // can.
            fragment.loadingDialog.setCancelable(false);
            fragment.loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // A transparent window background, so only the layout's own shape shows.
            fragment.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            RelativeLayout btn_one = (RelativeLayout) fragment.loadingDialog.findViewById(R.id.btn_one);
            LinearLayout btn_two = (LinearLayout) fragment.loadingDialog.findViewById(R.id.btn_two);

            btn_one.setOnClickListener(new ViewModeToggleClickListener(this));


            btn_two.setOnClickListener(new DismissClickListener(this));
            fragment.loadingDialog.show();
        }
        else{
            if (fragment.viewMode == 0) {
                // viewMode alternates between 0 and 10; any value other than 0 goes back to 0.
                fragment.viewMode = 10;
                viewModeIcon.setBackgroundResource(R.drawable.ic_view_grid);
            } else {
                fragment.viewMode = 0;
                viewModeIcon.setBackgroundResource(R.drawable.ic_view_list);
            }
            SharedPreferences preferences = AppActions.getSettings(fragment.getContext());
            int mode = preferences.getInt("main_view_mode", 0);
            android.content.SharedPreferences.Editor edit = preferences.edit();
            // Flips the stored value: 0 becomes 1, and any other value becomes 0.
            edit.putInt("main_view_mode", mode != 0 ? 0 : 1);
            edit.apply();
            fragment.showContentCard(false);
            // loadApps clears the adapter and starts a fresh background load.
            fragment.loadApps();
        }

    }

}
