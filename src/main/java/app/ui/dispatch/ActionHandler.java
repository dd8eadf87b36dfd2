package app.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;
import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_FolderActivity;
import com.quamenix.apkdownload.apkconvert.Activities.DeviceInfoActivity;
import com.quamenix.apkdownload.apkconvert.Activities.Intro_Activity;
import com.quamenix.apkdownload.apkconvert.BatterySaverActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;
import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;
import com.quamenix.apkdownload.apkconvert.JunkCleanerActivities;
import com.quamenix.apkdownload.apkconvert.R;
import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;
import com.quamenix.apkdownload.apkconvert.Storage_Activity;
import com.quamenix.apkdownload.apkconvert.Ultra_PopUp;

import ads.appopen.AppOpenAdCallback;
import ads.appopen.AppOpenAdCallbackTwo;
import ads.appopen.AppOpenAdListener;
import app.booster.BatterySaverClickListener;
import booster.BoosterClickListener;
import app.booster.BoosterFragment;
import app.booster.ImageClickListener;
import app.booster.JunkClickListener;
import app.booster.LoadFilesClickListener;
import app.booster.LoadSongClickListener;
import app.booster.StorageClickListener;
import app.booster.VideoClickListener;
import bounds.BoundsCalculator;
import callbacks.CallbackWrapper;
import helpers.ToastHelper;
import holders.ActivityHolder;
import holders.BoosterHolder;
import intro.IntroHolder;
import layout.EdgeCalculator;
import selection.ItemCheckListener;
import refs.ActivityRef;
import app.ui.AppItemClickListener;
import app.ui.AppListAdapter;
import app.ui.AppListFragment;
import app.ui.DialogActionListener;
import ui.FolderFragmentHolder;
import ui.ManagerFragmentHolder;
import ui.ScanHolder;
import ui.UltraPopUpHolder;
import app.ui.ViewModeClickListener;
import ui.ViewModeHolder;
import util.AlertListener;
import util.AppPrefs;

import java.util.Map;

/**
 * One handler type serves many callbacks; kind picks the branch in each method and fixes the
 * runtime type target must have, so a wrong kind/target pair fails with ClassCastException on
 * first use.
 */
public final class ActionHandler implements o0_2, n3.d_2, AppOpenAdCallback, ItemCheckListener, AlertListener,
        AppOpenAdCallbackTwo, OnUserEarnedRewardListener, AppOpenAdListener, EdgeCalculator, BoundsCalculator
{
    // Selects which wrapped object this instance acts for and how target is cast.
    public final int kind;
    public final Object target;

    /**
     * Callers must pass a target whose type matches the branch that kind selects in every callback
     * they register this instance for.
     */
    public ActionHandler(Object t, int k) {
        kind = k;
        target = t;
    }

    /**
     * Default instance wraps s3.g_2(0) with kind 0, the shape the encoding method b casts target
     * to.
     */
    public ActionHandler() {
        kind = 0;
        target = new s3.g_2(0);
    }

    public void onItemChecked(String item, Boolean checked)
    {
        // Kind 15 casts target to ImageActivity; every other kind is treated as VideoActivity.
        switch (kind) {
            case 15: {
                if (checked) {
                    ((ImageActivity) this.target).selected.add(item);
                } else {
                    ((ImageActivity) this.target).selected.remove(item);
                }
                // The count is refreshed after every toggle, so it always equals the selection
                // size, including after removing an item that was never added.
                ImageActivity imageActivity = (ImageActivity) this.target;
                imageActivity.updateCount(imageActivity.selected.size());
                return;
            }
            default: {
                if (checked) {
                    ((VideoActivity) this.target).selected.add(item);
                } else {
                    ((VideoActivity) this.target).selected.remove(item);
                }
                VideoActivity vid = (VideoActivity) this.target;
                vid.updateCount(vid.selected.size());
                return;
            }
        }
    }

    @Override
    public p3.b_2 b(String contents, int format, int width, int height, Map hints) {
        // Format 15 is UPC-A; it is written as EAN-13 (format 8) with a leading zero.
        if (format != 15) {
            // Any other format is rejected before the delegate is touched, so the delegate only
            // ever sees format 8 from here.
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(g1.g_2.t(format)));
        }
        // Prepending "0" turns a 12-digit UPC-A payload into 13 digits, e.g. "036000291452"
        // becomes "0036000291452"; width, height and hints pass through unchanged.
        return ((s3.g_2) target).b("0".concat(String.valueOf(contents)), 8, width, height, hints);
    }

    @Override
    public void onUserEarnedReward(RewardItem item)
    {
        ((ActionHandler) ((com.bumptech.glide.k_2) this.target).s).getClass();
    }

    @Override
    public void showAlert(String paramString) {
        // Kind 5 reads resources through an AppListFragment; every other kind expects an
        // ActivityHolder whose activity is an Activity.
        switch (kind) {
            case 5: {
                // A blank or whitespace-only message does not open a dialog; it shows a toast with
                // the storage info instead. A null message throws here.
                if (!paramString.trim().equals("")) {
                    h.h_2 builder = new h.h_2(((AppListFragment) this.target).getContext());
                    builder.f(((AppListFragment) this.target).getResources().getString(R.string.alert));
                    // The message text is the localized prefix followed directly by the given
                    // string, with no separator added.
                    String str = ((AppListFragment) this.target).getResources().getString(R.string.message) + paramString;
                    ((h.d_2) builder.q).f = str;
                    // The listener is built with id 0 here and 3 in the other branch, so the
                    // dialog's OK button can tell the two callers apart.
                    builder.e(((AppListFragment) this.target).getResources().getString(R.string.ok), new DialogActionListener(this, 0));
                    builder.b().show();
                } else {
                    ToastHelper.showToast(((AppListFragment) this.target).getContext(), ((AppListFragment) this.target).getResources().getString(R.string.this_file_doesn_t_exists) + AppPrefs.getStorageInfo(((AppListFragment) this.target).getContext()));
                    ((AppListFragment) this.target).getClass();
                }
                return;
            }
            default:
                if (!paramString.trim().equals("")) {
                    h.h_2 builder = new h.h_2((Activity) ((ActivityHolder) this.target).activity);
                    builder.f(((Activity) ((ActivityHolder) this.target).activity).getResources().getString(R.string.alert));
                    String str = ((Activity) ((ActivityHolder) this.target).activity).getResources().getString(R.string.message) + paramString;
                    ((h.d_2) builder.q).f = str;
                    builder.e(((Activity) ((ActivityHolder) this.target).activity).getResources().getString(R.string.ok), new DialogActionListener(this, 3));
                    builder.b().show();
                } else {
                    ToastHelper.showToast((Activity) ((ActivityHolder) this.target).activity,
                            ((Activity) ((ActivityHolder) this.target).activity).getResources().getString(R.string.this_file_doesn_t_exists)
                            + AppPrefs.getStorageInfo((Activity) ((ActivityHolder) this.target).activity));
                }
                return;
        }
    }

    // End edge of the child: right (kind 0) or bottom, including decoration insets and margin.
    public int c(View view) {
        // Kind 0 measures horizontally; every other kind measures vertically. Both require the
        // view's layout params to be O_2.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ViewGroup.MarginLayoutParams params = (O_2) view.getLayoutParams();
                ((N_2) target).getClass();
                // Right edge plus the inset b.right plus the margin, e.g. right 200, inset 4,
                // margin 8 gives 212.
                return view.getRight() + ((O_2) view.getLayoutParams()).b.right + params.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams params = (O_2) view.getLayoutParams();
                ((N_2) target).getClass();
                return view.getBottom() + ((O_2) view.getLayoutParams()).b.bottom + params.bottomMargin;
            }
        }
    }

    /**
     * Each kind runs the same continuation as onAdClosed, except kinds 8, 14 and 16, which call
     * continueWithoutAd instead of continueAfterAd.
     */
    @Override
    public void onNoAd() {
        int kind = this.kind;
        int i = 1;
        switch (kind) {
            case 1:
                ((FolderFragmentHolder) this.target).fragment
                        .startActivity(new Intent(((FolderFragmentHolder) this.target).fragment.getContext(), XAPK_FolderActivity.class));
                return;
            case 2:
                ((ManagerFragmentHolder) this.target).fragment
                        .startActivity(new Intent(((ManagerFragmentHolder) this.target).fragment.getContext(), AppManagerActivity.class));
                return;
            case 3: {
                ViewModeClickListener listener = ((ViewModeHolder) this.target).listener;
                AppListFragment fragment = listener.fragment;
                int layoutMode = fragment.layoutMode;
                View button = listener.viewModeButton;
                int iconRes;
                // Layout mode toggles between 0 and 10, and the button icon changes with it.
                if (layoutMode == 0) {
                    fragment.layoutMode = 10;
                    iconRes = 2131231115;
                } else {
                    fragment.layoutMode = 0;
                    iconRes = 2131231114;
                }
                button.setBackgroundResource(iconRes);
                SharedPreferences preferences = AppPrefs.getPreferences(((ViewModeHolder) this.target).listener.fragment.getContext());
                // The saved preference flips between 0 and 1 on its own stored value, not on
                // layoutMode, so the two can disagree if they start out of step.
                int mode = preferences.getInt("main_view_mode", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("main_view_mode", mode != 0 ? 0 : i);
                editor.apply();
                ((ViewModeHolder) this.target).listener.fragment.showContentCard(false);
                ((ViewModeHolder) this.target).listener.fragment.loadApps();
                ((ViewModeHolder) this.target).listener.fragment.menuDialog.cancel();
                return;
            }
            case 6: {
                AppItemClickListener listener = (AppItemClickListener) this.target;
                AppListAdapter adapter = listener.adapter;
                // In selection mode a tap toggles the item's flag at the holder's position instead
                // of opening details.
                if (adapter.selectionMode) {
                    boolean[] selected = adapter.selected;
                    // The position comes from the view holder at tap time, so it must still be
                    // inside the selected array's bounds.
                    int position = listener.holder.c();
                    AppItemClickListener current = (AppItemClickListener) this.target;
                    selected[position] = !current.adapter.selected[current.holder.c()];
                    ((AppItemClickListener) this.target).adapter.j();
                    AppItemClickListener updated = (AppItemClickListener) this.target;
                    updated.adapter.d(updated.holder.c());
                } else {
                    Intent intent = new Intent(((AppItemClickListener) this.target).adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                    intent.putExtra("package_name", ((AppItemClickListener) this.target).app.info.packageName);
                    // A failure to start the detail screen with the shared icon transition is only
                    // logged, so the tap then does nothing.
                    try {
                        C.h_2.startActivity(((AppItemClickListener) this.target).adapter.fragment.getContext(), intent,
                                a3.e_2.s(((AppItemClickListener) this.target).adapter.fragment.getActivity(),
                                new L.b_2(((AppItemClickListener) this.target).holder.icon, "icon")).q.toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 8:
                DeviceInfoActivity.continueWithoutAd((DeviceInfoActivity) this.target);
                ((DeviceInfoActivity) this.target).finish();
                return;
            case 9:
                Intro_Activity.openNextScreen(((IntroHolder) this.target).activity);
                return;
            case 11: {
                Intent intent = new Intent(((UltraPopUpHolder) this.target).activity, Ultra_PopUp.class);
                // The four time texts are passed as extras under fixed keys, which Ultra_PopUp
                // must read by the same names.
                intent.putExtra("hour", ((UltraPopUpHolder) this.target).activity.hourText.getText());
                intent.putExtra("minutes", ((UltraPopUpHolder) this.target).activity.minutesText.getText());
                intent.putExtra("minutesnormal", ((UltraPopUpHolder) this.target).activity.minutesNormalText.getText());
                intent.putExtra("hournormal", ((UltraPopUpHolder) this.target).activity.hourNormalText.getText());
                ((UltraPopUpHolder) this.target).activity.startActivity(intent);
                return;
            }
            case 14:
                AppUage.continueWithoutAd((AppUage) this.target);
                ((AppUage) this.target).finish();
                return;
            case 16:
                LoadDataActivity.continueWithoutAd((LoadDataActivity) this.target);
                ((LoadDataActivity) this.target).finish();
                return;
            case 18:
                ((BoosterFragment) ((BoosterHolder) ((BoosterClickListener) this.target).holder).owner).percentText.setText("100%");
                return;
            case 19: {
                Intent intent = new Intent(((ImageClickListener) this.target).fragment.getContext(), ImageActivity.class);
                ((ImageClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 20: {
                Intent intent = new Intent(((LoadSongClickListener) this.target).fragment.getContext(), LoadSongActivity.class);
                ((LoadSongClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 21: {
                Intent intent = new Intent(((VideoClickListener) this.target).fragment.getContext(), VideoActivity.class);
                ((VideoClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 22: {
                Intent intent = new Intent(((LoadFilesClickListener) this.target).fragment.getContext(), LoadFilesActivity.class);
                ((LoadFilesClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 23: {
                Intent intent = new Intent(((StorageClickListener) this.target).fragment.getContext(), Storage_Activity.class);
                ((StorageClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 24: {
                // requireContext throws if the fragment is detached, whereas the getContext kinds
                // above pass null into the Intent.
                Intent intent = new Intent(((JunkClickListener) this.target).fragment.requireContext(), JunkCleanerActivities.class);
                ((JunkClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 25: {
                Intent intent = new Intent(((BatterySaverClickListener) this.target).fragment.requireContext(), BatterySaverActivity.class);
                ((BatterySaverClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            // Kinds 27 and 28 receive a CallbackWrapper and unwrap its callback before casting.
            case 27:
                ((Sacnning_Junk) ((ScanHolder) ((CallbackWrapper) this.target).callback).owner.activity).finish();
                return;
            case 28:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) ((CallbackWrapper) this.target).callback).activity);
                return;
            // Any kind without its own case, including 0, expects a ActivityRef whose activity is
            // a Splash_Activity.
            default:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) this.target).activity);
                return;
        }
    }

    /**
     * Mirror of onNoAd run once an ad has been dismissed; keep the two switches in step when
     * adding kinds.
     */
    @Override
    public void onAdClosed()
    {
        int kind = this.kind;
        int i = 1;
        switch (kind) {
            case 1:
                ((FolderFragmentHolder) this.target).fragment
                        .startActivity(new Intent(((FolderFragmentHolder) this.target).fragment.getContext(), XAPK_FolderActivity.class));
                return;
            case 2:
                ((ManagerFragmentHolder) this.target).fragment
                        .startActivity(new Intent(((ManagerFragmentHolder) this.target).fragment.getContext(), AppManagerActivity.class));
                return;
            case 3: {
                ViewModeClickListener listener = ((ViewModeHolder) this.target).listener;
                AppListFragment fragment = listener.fragment;
                int layoutMode = fragment.layoutMode;
                View button = listener.viewModeButton;
                int iconRes;
                if (layoutMode == 0) {
                    fragment.layoutMode = 10;
                    iconRes = 2131231115;
                } else {
                    fragment.layoutMode = 0;
                    iconRes = 2131231114;
                }
                button.setBackgroundResource(iconRes);
                SharedPreferences preferences = AppPrefs.getPreferences(((ViewModeHolder) this.target).listener.fragment.getContext());
                int mode = preferences.getInt("main_view_mode", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("main_view_mode", mode != 0 ? 0 : i);
                editor.apply();
                ((ViewModeHolder) this.target).listener.fragment.showContentCard(false);
                ((ViewModeHolder) this.target).listener.fragment.loadApps();
                ((ViewModeHolder) this.target).listener.fragment.menuDialog.cancel();
                return;
            }
            case 6: {
                AppItemClickListener listener = (AppItemClickListener) this.target;
                AppListAdapter adapter = listener.adapter;
                if (adapter.selectionMode) {
                    boolean[] selected = adapter.selected;
                    int position = listener.holder.c();
                    AppItemClickListener current = (AppItemClickListener) this.target;
                    selected[position] = !current.adapter.selected[current.holder.c()];
                    ((AppItemClickListener) this.target).adapter.j();
                    AppItemClickListener updated = (AppItemClickListener) this.target;
                    updated.adapter.d(updated.holder.c());
                } else {
                    Intent intent = new Intent(((AppItemClickListener) this.target).adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                    intent.putExtra("package_name", ((AppItemClickListener) this.target).app.info.packageName);
                    try {
                        C.h_2.startActivity(((AppItemClickListener) this.target).adapter.fragment.getContext(), intent,
                                a3.e_2.s(((AppItemClickListener) this.target).adapter.fragment.getActivity(),
                                new L.b_2(((AppItemClickListener) this.target).holder.icon, "icon")).q.toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Kinds 8, 14 and 16 call continueAfterAd and then finish the activity; the order
            // keeps the continuation running before the screen closes.
            case 8:
                DeviceInfoActivity.continueAfterAd((DeviceInfoActivity) this.target);
                ((DeviceInfoActivity) this.target).finish();
                return;
            case 9:
                Intro_Activity.openNextScreen(((IntroHolder) this.target).activity);
                return;
            case 11: {
                Intent intent = new Intent(((UltraPopUpHolder) this.target).activity, Ultra_PopUp.class);
                intent.putExtra("hour", ((UltraPopUpHolder) this.target).activity.hourText.getText());
                intent.putExtra("minutes", ((UltraPopUpHolder) this.target).activity.minutesText.getText());
                intent.putExtra("minutesnormal", ((UltraPopUpHolder) this.target).activity.minutesNormalText.getText());
                intent.putExtra("hournormal", ((UltraPopUpHolder) this.target).activity.hourNormalText.getText());
                ((UltraPopUpHolder) this.target).activity.startActivity(intent);
                return;
            }
            case 14:
                AppUage.continueAfterAd((AppUage) this.target);
                ((AppUage) this.target).finish();
                return;
            case 16:
                LoadDataActivity.continueAfterAd((LoadDataActivity) this.target);
                ((LoadDataActivity) this.target).finish();
                return;
            case 18:
                ((BoosterFragment) ((BoosterHolder) ((BoosterClickListener) this.target).holder).owner).percentText.setText("100%");
                return;
            case 19: {
                Intent intent = new Intent(((ImageClickListener) this.target).fragment.getContext(), ImageActivity.class);
                ((ImageClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 20: {
                Intent intent = new Intent(((LoadSongClickListener) this.target).fragment.getContext(), LoadSongActivity.class);
                ((LoadSongClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 21: {
                Intent intent = new Intent(((VideoClickListener) this.target).fragment.getContext(), VideoActivity.class);
                ((VideoClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 22: {
                Intent intent = new Intent(((LoadFilesClickListener) this.target).fragment.getContext(), LoadFilesActivity.class);
                ((LoadFilesClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 23: {
                Intent intent = new Intent(((StorageClickListener) this.target).fragment.getContext(), Storage_Activity.class);
                ((StorageClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 24: {
                Intent intent = new Intent(((JunkClickListener) this.target).fragment.requireContext(), JunkCleanerActivities.class);
                ((JunkClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 25: {
                Intent intent = new Intent(((BatterySaverClickListener) this.target).fragment.requireContext(), BatterySaverActivity.class);
                ((BatterySaverClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 27:
                ((Sacnning_Junk) ((ScanHolder) ((CallbackWrapper) this.target).callback).owner.activity).finish();
                return;
            case 28:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) ((CallbackWrapper) this.target).callback).activity);
                return;
            default:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) this.target).activity);
                return;
        }
    }

    // Start edge of the child: left (kind 0) or top, including decoration insets and margin.
    public int e(View view)
    {
        // Kind 0 measures horizontally; every other kind measures vertically, matching c so that c
        // minus e gives the full decorated size.
        int kind = this.kind;
        Object target = this.target;
        switch ( kind )
        {
            case 0: {
                ViewGroup.MarginLayoutParams params = (O_2) view.getLayoutParams();
                ((N_2) target).getClass();
                // Left edge minus the inset b.left minus the margin, e.g. left 100, inset 4,
                // margin 8 gives 88.
                return view.getLeft() - ((O_2) view.getLayoutParams()).b.left - params.leftMargin;
            }

            default: {
                ViewGroup.MarginLayoutParams params = (O_2) view.getLayoutParams();
                ((N_2) target).getClass();
                return view.getTop() - ((O_2) view.getLayoutParams()).b.top - params.topMargin;
            }
        }
    }
}
