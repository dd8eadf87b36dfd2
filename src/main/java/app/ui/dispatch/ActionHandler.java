/*
 * Routes many unrelated callbacks through one object: each instance pairs a target with an integer
 * kind, and every callback method switches on that kind to decide what target really is and what
 * to do with it. The ad callbacks onNoAd and onAdClosed run the same per-kind continuation, such
 * as opening a screen, toggling a list layout, flipping a row selection or finishing an activity,
 * and differ only for kinds 8, 14 and 16; onAdReady reuses onAdClosed. The same class also works
 * as a barcode writer that encodes UPC-A through a wrapped writer, as a source of child edge
 * positions for a RecyclerView layout manager, and as the home screen's bottom navigation
 * listener. Instances share nothing: the kind and target fixed at construction are the only state,
 * so a caller must pair each kind with the type its branches cast target to.
 */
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
import app.booster.BoosterClickListener;
import app.booster.BoosterFragment;
import app.booster.ImageClickListener;
import app.booster.JunkClickListener;
import app.booster.LoadFilesClickListener;
import app.booster.LoadSongClickListener;
import app.booster.StorageClickListener;
import app.booster.VideoClickListener;
import app.manage.JunkTaskRunnable;
import helpers.ToastHelper;
import refs.ActivityRef;
import app.onboarding.IntroAdListener;
import app.ui.AppItemClickListener;
import app.ui.AppListAdapter;
import app.ui.AppListFragment;
import app.ui.DialogActionListener;
import app.ui.XapkFolderClickListener;
import app.ui.AppManagerClickListener;
import app.ui.JunkAnimationListener;
import app.ui.BatterySaverUltraListener;
import app.ui.ViewModeClickListener;
import app.ui.ViewModeToggleClickListener;
import app.packages.AppActions;
import app.packages.PathCallback;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamenix.apkdownload.apkconvert.HomeActivity;
import app.booster.BoosterFragment2;

import java.util.Map;

/**
 * Implements several unrelated listener interfaces so one class can be handed to any of them;
 * which methods make sense for an instance depends entirely on its kind, and a method whose branch
 * casts target to another type throws ClassCastException.
 */
public final class ActionHandler implements barcode.FormatWriter, AppOpenAdCallback, PathCallback,
        AppOpenAdCallbackTwo, OnUserEarnedRewardListener, AppOpenAdListener, BottomNavigationView.OnNavigationItemSelectedListener
{
    // Selects which wrapped object this instance acts for and how target is cast.
    public final int kind;
    /**
     * The runtime type varies with kind, from activities and fragments to click listeners, a
     * layout manager and a barcode writer; each method casts it at the point of use rather than
     * once here.
     */
    public final Object target;

    /**
     * Stores the pair as given with no check, so a mismatch between target and kind only shows up
     * when a callback later casts target.
     */
    public ActionHandler(Object t, int k) {
        kind = k;
        target = t;
    }

    /**
     * Default instance wraps barcode.OneDimensionalWriter(0) with kind 0, the shape the encoding method b casts target
     * to.
     */
    public ActionHandler() {
        kind = 0;
        target = new barcode.OneDimensionalWriter(0);
    }

    /**
     * Adds the item to the screen's selection set or removes it, then reports the new set size, so
     * the screen's count reflects the change just made. checked is unboxed, so a null value throws
     * NullPointerException before anything changes.
     */
    public void onItemChecked(String item, Boolean checked)
    {
        switch (kind) {
            // Kind 15 acts on the image screen; every other kind falls to the video screen branch.
            case 15: {
                if (checked) {
                    ((ImageActivity) this.target).selectedImages.add(item);
                } else {
                    ((ImageActivity) this.target).selectedImages.remove(item);
                }
                ImageActivity imageActivity = (ImageActivity) this.target;
                // The size is read after the add or remove, e.g. two selected images plus one
                // newly checked reports 3.
                imageActivity.updateSelection(imageActivity.selectedImages.size());
                return;
            }
            default: {
                if (checked) {
                    ((VideoActivity) this.target).selectedVideos.add(item);
                } else {
                    ((VideoActivity) this.target).selectedVideos.remove(item);
                }
                VideoActivity vid = (VideoActivity) this.target;
                vid.updateSelection(vid.selectedVideos.size());
                return;
            }
        }
    }

    /**
     * Prefixes a zero and delegates to the wrapped writer, e.g. contents 12345678901 become
     * 012345678901, encoded as format 8 with the same width, height and hints.
     */
    @Override
    public com.google.zxing.common.BitMatrix b(String contents, int format, int width, int height, Map hints) {
        // Format 15 is UPC-A; it is written as EAN-13 (format 8) with a leading zero.
        if (format != 15) {
            // Any other format is rejected before target is touched; the message appends the name
            // looked up for that format number.
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(barcode.BarcodeFormatNames.t(format)));
        }
        // Target must be the barcode.OneDimensionalWriter that the no-argument constructor places
        // there, or this cast fails.
        return ((barcode.OneDimensionalWriter) target).b("0".concat(String.valueOf(contents)), 8, width, height, hints);
    }

    @Override
    public void onUserEarnedReward(RewardItem item)
    {
        ((ActionHandler) ((com.bumptech.glide.CallbackHolder) this.target).s).getClass();
    }

    /**
     * Receives a saved-file path: a non-blank path produces an alert naming it, while an empty or
     * whitespace-only path produces a toast saying the file does not exist, followed by the save
     * folder. paramString must not be null, since trim is called on it.
     */
    @Override
    public void onPathReady(String paramString) {
        // Kind 5 reads resources through an AppListFragment; every other kind expects an
        // ActivityRef whose activity is an Activity.
        switch (kind) {
            case 5: {
                // Because of trim, a path made only of spaces counts as missing, e.g. "   " takes
                // the toast branch.
                if (!paramString.trim().equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(((AppListFragment) this.target).getContext());
                    builder.setTitle(((AppListFragment) this.target).getResources().getString(R.string.alert));
                    String str = ((AppListFragment) this.target).getResources().getString(R.string.message) + paramString;
                    builder.setMessage(str);
                    // The OK button's listener carries this handler with kind 0, while the
                    // Activity branch below passes kind 3.
                    builder.setPositiveButton(((AppListFragment) this.target).getResources().getString(R.string.ok), new DialogActionListener(this, 0));
                    builder.create().show();
                } else {
                    // The toast text is the fixed message with the save path appended, showing the
                    // folder where the file was expected.
                    ToastHelper.showToast(((AppListFragment) this.target).getContext(), ((AppListFragment) this.target).getResources().getString(R.string.this_file_doesn_t_exists) + AppActions.getSavePath(((AppListFragment) this.target).getContext()));
                    ((AppListFragment) this.target).getClass();
                }
                return;
            }
            default:
                if (!paramString.trim().equals("")) {
                    // For every other kind the ActivityRef's activity serves both as the dialog
                    // context and as the source of the strings.
                    AlertDialog.Builder builder = new AlertDialog.Builder((Activity) ((ActivityRef) this.target).activity);
                    builder.setTitle(((Activity) ((ActivityRef) this.target).activity).getResources().getString(R.string.alert));
                    String str = ((Activity) ((ActivityRef) this.target).activity).getResources().getString(R.string.message) + paramString;
                    builder.setMessage(str);
                    builder.setPositiveButton(((Activity) ((ActivityRef) this.target).activity).getResources().getString(R.string.ok), new DialogActionListener(this, 3));
                    builder.create().show();
                } else {
                    // Same missing-file toast as kind 5, with the referenced activity as context.
                    ToastHelper.showToast((Activity) ((ActivityRef) this.target).activity,
                            ((Activity) ((ActivityRef) this.target).activity).getResources().getString(R.string.this_file_doesn_t_exists)
                            + AppActions.getSavePath((Activity) ((ActivityRef) this.target).activity));
                }
                return;
        }
    }

    // End edge of the child: right (kind 0) or bottom, including decoration insets and margin.
    public int c(View view) {
        // Kind 0 measures horizontally; every other kind measures vertically. Both require the
        // view's layout params to be RecyclerView.LayoutParams.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The cast assumes the child belongs to a RecyclerView; any other layout params
                // type throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                // Right edge plus the decoration's right inset plus the margin, e.g. right 200, inset 4,
                // margin 8 gives 212.
                return view.getRight() + ((RecyclerView.LayoutManager) target).getRightDecorationWidth(view) + params.rightMargin;
            }
            default: {
                // The vertical case mirrors the horizontal one, e.g. bottom 300, bottom inset 0
                // and margin 6 give 306.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                return view.getBottom() + ((RecyclerView.LayoutManager) target).getBottomDecorationHeight(view) + params.bottomMargin;
            }
        }
    }

    /**
     * Runs the kind's continuation when no ad is shown; the branches match onAdClosed except kinds
     * 8, 14 and 16, which call the no-ad variants of their helpers before finishing.
     */
    @Override
    public void onNoAd() {
        int kind = this.kind;
        int i = 1;
        switch (kind) {
            // Kinds 1 and 2 open a screen from the fragment held by the click listener, using that
            // fragment's context.
            case 1:
                ((XapkFolderClickListener) this.target).fragment
                        .startActivity(new Intent(((XapkFolderClickListener) this.target).fragment.getContext(), XAPK_FolderActivity.class));
                return;
            case 2:
                ((AppManagerClickListener) this.target).fragment
                        .startActivity(new Intent(((AppManagerClickListener) this.target).fragment.getContext(), AppManagerActivity.class));
                return;
            // Toggles the list between layout modes 0 and 10 and swaps the button background to
            // match: mode 0 becomes 10 with the grid icon, any other value becomes 0 with the list
            // icon.
            case 3: {
                ViewModeClickListener listener = ((ViewModeToggleClickListener) this.target).holder;
                AppListFragment fragment = listener.fragment;
                int layoutMode = fragment.viewMode;
                View button = listener.viewModeIcon;
                int iconRes;
                if (layoutMode == 0) {
                    fragment.viewMode = 10;
                    iconRes = R.drawable.ic_view_grid;
                } else {
                    fragment.viewMode = 0;
                    iconRes = R.drawable.ic_view_list;
                }
                button.setBackgroundResource(iconRes);
                SharedPreferences preferences = AppActions.getSettings(((ViewModeToggleClickListener) this.target).holder.fragment.getContext());
                // The saved preference is flipped from its own stored value, not derived from
                // viewMode, e.g. stored 0 is written as 1 and stored 1 as 0.
                int mode = preferences.getInt("main_view_mode", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("main_view_mode", mode != 0 ? 0 : i);
                // apply queues the write in the background; the fragment is then told to hide its
                // content card, reload its apps after viewMode has already changed above, and
                // cancel its loading dialog.
                editor.apply();
                ((ViewModeToggleClickListener) this.target).holder.fragment.showContentCard(false);
                ((ViewModeToggleClickListener) this.target).holder.fragment.loadApps();
                ((ViewModeToggleClickListener) this.target).holder.fragment.loadingDialog.cancel();
                return;
            }
            // In selection mode a tap flips the row's checked flag and redraws only that row;
            // otherwise it opens the detail screen for the row's package.
            case 6: {
                AppItemClickListener listener = (AppItemClickListener) this.target;
                AppListAdapter adapter = listener.adapter;
                if (adapter.selectionMode) {
                    boolean[] selected = adapter.checkedStates;
                    int position = listener.holder.getBindingAdapterPosition();
                    AppItemClickListener current = (AppItemClickListener) this.target;
                    // Inverts the flag at the holder's current binding position, e.g.
                    // checkedStates[3] false becomes true; both reads of the position refer to the
                    // same bound row.
                    selected[position] = !current.adapter.checkedStates[current.holder.getBindingAdapterPosition()];
                    ((AppItemClickListener) this.target).adapter.updateSelectionState();
                    AppItemClickListener updated = (AppItemClickListener) this.target;
                    // Only this one position is notified, so the other rows keep their current
                    // bindings.
                    updated.adapter.notifyItemChanged(updated.holder.getBindingAdapterPosition());
                } else {
                    Intent intent = new Intent(((AppItemClickListener) this.target).adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                    // The detail screen receives the package name under the extra key
                    // package_name.
                    intent.putExtra("package_name", ((AppItemClickListener) this.target).item.packageInfo.packageName);
                    try {
                        // The row's icon is paired with the transition name icon for a
                        // shared-element animation into the detail screen.
                        ContextCompat.startActivity(((AppItemClickListener) this.target).adapter.fragment.getContext(), intent,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(((AppItemClickListener) this.target).adapter.fragment.requireActivity(),
                                new Pair<>(((AppItemClickListener) this.target).holder.iconView, "icon")).toBundle());
                    } catch (Exception e) {
                        // A failure to start the screen, e.g. requireActivity throwing because the
                        // fragment is detached, is printed and swallowed, so the tap does nothing
                        // instead of crashing.
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 8:
                // continueWithoutAd is used here, where onAdClosed uses continueAfterAd; in both
                // the device info screen is finished right after.
                DeviceInfoActivity.continueWithoutAd((DeviceInfoActivity) this.target);
                ((DeviceInfoActivity) this.target).finish();
                return;
            case 9:
                Intro_Activity.openNextScreen(((IntroAdListener) this.target).activity);
                return;
            case 11: {
                // Passes four values read from the battery screen's text views: hour from
                // textFour, minutes from scoreFour, minutesnormal from scoreTwo and hournormal
                // from textTwo.
                Intent intent = new Intent(((BatterySaverUltraListener) this.target).activity, Ultra_PopUp.class);
                intent.putExtra("hour", ((BatterySaverUltraListener) this.target).activity.textFour.getText());
                intent.putExtra("minutes", ((BatterySaverUltraListener) this.target).activity.scoreFour.getText());
                intent.putExtra("minutesnormal", ((BatterySaverUltraListener) this.target).activity.scoreTwo.getText());
                intent.putExtra("hournormal", ((BatterySaverUltraListener) this.target).activity.textTwo.getText());
                ((BatterySaverUltraListener) this.target).activity.startActivity(intent);
                return;
            }
            case 14:
                // Kinds 14 and 16 run the screen's plain back-press helper and then finish the
                // activity explicitly.
                AppUage.superOnBackPressed((AppUage) this.target);
                ((AppUage) this.target).finish();
                return;
            case 16:
                LoadDataActivity.superOnBackPressed((LoadDataActivity) this.target);
                ((LoadDataActivity) this.target).finish();
                return;
            case 18:
                ((BoosterClickListener) this.target).fragment.statusText.setText("100%");
                return;
            case 19: {
                // Kinds 19 to 23 build the intent from the host fragment's getContext, which is
                // null when the fragment is not attached.
                Intent intent = new Intent(((ImageClickListener) this.target).host.getContext(), ImageActivity.class);
                ((ImageClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 20: {
                Intent intent = new Intent(((LoadSongClickListener) this.target).host.getContext(), LoadSongActivity.class);
                ((LoadSongClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 21: {
                Intent intent = new Intent(((VideoClickListener) this.target).host.getContext(), VideoActivity.class);
                ((VideoClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 22: {
                Intent intent = new Intent(((LoadFilesClickListener) this.target).host.getContext(), LoadFilesActivity.class);
                ((LoadFilesClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 23: {
                Intent intent = new Intent(((StorageClickListener) this.target).host.getContext(), Storage_Activity.class);
                ((StorageClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 24: {
                // Kinds 24 and 25 use requireContext instead, which throws IllegalStateException
                // when the fragment is not attached.
                Intent intent = new Intent(((JunkClickListener) this.target).host.requireContext(), JunkCleanerActivities.class);
                ((JunkClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 25: {
                Intent intent = new Intent(((BatterySaverClickListener) this.target).fragment.requireContext(), BatterySaverActivity.class);
                ((BatterySaverClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            // Kind 27 reaches the scanning activity through the runnable's data, a
            // JunkAnimationListener whose state holds it as target, and finishes it.
            case 27:
                ((Sacnning_Junk) ((JunkAnimationListener) ((JunkTaskRunnable) this.target).data).state.target).finish();
                return;
            case 28:
                // Kind 28 unwraps the ActivityRef from the runnable's data rather than from target
                // itself, then opens the splash screen's next screen.
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) ((JunkTaskRunnable) this.target).data).activity);
                return;
            // Any kind without its own case, including 0, expects a ActivityRef whose activity is
            // a Splash_Activity.
            default:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) this.target).activity);
                return;
        }
    }

    /**
     * Runs after an ad is dismissed, and through onAdReady as well; the continuation for each kind
     * matches onNoAd, with the after-ad helper variants for kinds 8, 14 and 16.
     */
    @Override
    public void onAdClosed()
    {
        int kind = this.kind;
        int i = 1;
        switch (kind) {
            case 1:
                ((XapkFolderClickListener) this.target).fragment
                        .startActivity(new Intent(((XapkFolderClickListener) this.target).fragment.getContext(), XAPK_FolderActivity.class));
                return;
            case 2:
                ((AppManagerClickListener) this.target).fragment
                        .startActivity(new Intent(((AppManagerClickListener) this.target).fragment.getContext(), AppManagerActivity.class));
                return;
            case 3: {
                ViewModeClickListener listener = ((ViewModeToggleClickListener) this.target).holder;
                AppListFragment fragment = listener.fragment;
                int layoutMode = fragment.viewMode;
                View button = listener.viewModeIcon;
                int iconRes;
                if (layoutMode == 0) {
                    fragment.viewMode = 10;
                    iconRes = R.drawable.ic_view_grid;
                } else {
                    fragment.viewMode = 0;
                    iconRes = R.drawable.ic_view_list;
                }
                button.setBackgroundResource(iconRes);
                SharedPreferences preferences = AppActions.getSettings(((ViewModeToggleClickListener) this.target).holder.fragment.getContext());
                int mode = preferences.getInt("main_view_mode", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("main_view_mode", mode != 0 ? 0 : i);
                editor.apply();
                ((ViewModeToggleClickListener) this.target).holder.fragment.showContentCard(false);
                ((ViewModeToggleClickListener) this.target).holder.fragment.loadApps();
                ((ViewModeToggleClickListener) this.target).holder.fragment.loadingDialog.cancel();
                return;
            }
            case 6: {
                AppItemClickListener listener = (AppItemClickListener) this.target;
                AppListAdapter adapter = listener.adapter;
                if (adapter.selectionMode) {
                    boolean[] selected = adapter.checkedStates;
                    int position = listener.holder.getBindingAdapterPosition();
                    AppItemClickListener current = (AppItemClickListener) this.target;
                    selected[position] = !current.adapter.checkedStates[current.holder.getBindingAdapterPosition()];
                    ((AppItemClickListener) this.target).adapter.updateSelectionState();
                    AppItemClickListener updated = (AppItemClickListener) this.target;
                    updated.adapter.notifyItemChanged(updated.holder.getBindingAdapterPosition());
                } else {
                    Intent intent = new Intent(((AppItemClickListener) this.target).adapter.fragment.getContext(), XAPK_AppDetailActivity.class);
                    intent.putExtra("package_name", ((AppItemClickListener) this.target).item.packageInfo.packageName);
                    try {
                        ContextCompat.startActivity(((AppItemClickListener) this.target).adapter.fragment.getContext(), intent,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(((AppItemClickListener) this.target).adapter.fragment.requireActivity(),
                                new Pair<>(((AppItemClickListener) this.target).holder.iconView, "icon")).toBundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 8:
                // continueAfterAd here pairs with continueWithoutAd in onNoAd.
                DeviceInfoActivity.continueAfterAd((DeviceInfoActivity) this.target);
                ((DeviceInfoActivity) this.target).finish();
                return;
            case 9:
                Intro_Activity.openNextScreen(((IntroAdListener) this.target).activity);
                return;
            case 11: {
                Intent intent = new Intent(((BatterySaverUltraListener) this.target).activity, Ultra_PopUp.class);
                intent.putExtra("hour", ((BatterySaverUltraListener) this.target).activity.textFour.getText());
                intent.putExtra("minutes", ((BatterySaverUltraListener) this.target).activity.scoreFour.getText());
                intent.putExtra("minutesnormal", ((BatterySaverUltraListener) this.target).activity.scoreTwo.getText());
                intent.putExtra("hournormal", ((BatterySaverUltraListener) this.target).activity.textTwo.getText());
                ((BatterySaverUltraListener) this.target).activity.startActivity(intent);
                return;
            }
            case 14:
                // The after-ad back-press helper replaces the plain one used in onNoAd, and the
                // activity is still finished explicitly.
                AppUage.superOnBackPressedAfterAd((AppUage) this.target);
                ((AppUage) this.target).finish();
                return;
            case 16:
                LoadDataActivity.superOnBackPressedAfterAd((LoadDataActivity) this.target);
                ((LoadDataActivity) this.target).finish();
                return;
            case 18:
                ((BoosterClickListener) this.target).fragment.statusText.setText("100%");
                return;
            case 19: {
                Intent intent = new Intent(((ImageClickListener) this.target).host.getContext(), ImageActivity.class);
                ((ImageClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 20: {
                Intent intent = new Intent(((LoadSongClickListener) this.target).host.getContext(), LoadSongActivity.class);
                ((LoadSongClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 21: {
                Intent intent = new Intent(((VideoClickListener) this.target).host.getContext(), VideoActivity.class);
                ((VideoClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 22: {
                Intent intent = new Intent(((LoadFilesClickListener) this.target).host.getContext(), LoadFilesActivity.class);
                ((LoadFilesClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 23: {
                Intent intent = new Intent(((StorageClickListener) this.target).host.getContext(), Storage_Activity.class);
                ((StorageClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 24: {
                Intent intent = new Intent(((JunkClickListener) this.target).host.requireContext(), JunkCleanerActivities.class);
                ((JunkClickListener) this.target).host.startActivity(intent);
                return;
            }
            case 25: {
                Intent intent = new Intent(((BatterySaverClickListener) this.target).fragment.requireContext(), BatterySaverActivity.class);
                ((BatterySaverClickListener) this.target).fragment.startActivity(intent);
                return;
            }
            case 27:
                ((Sacnning_Junk) ((JunkAnimationListener) ((JunkTaskRunnable) this.target).data).state.target).finish();
                return;
            case 28:
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) ((JunkTaskRunnable) this.target).data).activity);
                return;
            default:
                // Same fallback as onNoAd: target must be an ActivityRef holding a
                // Splash_Activity.
                Splash_Activity.openNextScreen((Splash_Activity) ((ActivityRef) this.target).activity);
                return;
        }
    }

    // Start edge of the child: left (kind 0) or top, including decoration insets and margin.
    public int e(View view)
    {
        int kind = this.kind;
        Object target = this.target;
        switch ( kind )
        {
            // Horizontal start: left minus left inset minus left margin, e.g. left 50, inset 4 and
            // margin 8 give 38, the mirror of the end edge computed in c.
            case 0: {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                return view.getLeft() - ((RecyclerView.LayoutManager) target).getLeftDecorationWidth(view) - params.leftMargin;
            }

            default: {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                // Vertical start: top minus top inset minus top margin, e.g. top 120, inset 10 and
                // margin 6 give 104.
                return view.getTop() - ((RecyclerView.LayoutManager) target).getTopDecorationHeight(view) - params.topMargin;
            }
        }
    }

    /** Kind 13: the usage screen shows the apps used in the chosen period. */
    public void onUsageLoaded(java.util.ArrayList list) {
        // Target must be the usage screen; each call gives its recycler a new adapter over the
        // given list, replacing any earlier adapter and its results.
        AppUage appUage = (AppUage) this.target;
        appUage.recyclerView.setAdapter(new app.ui2.FileAdapter(list, appUage, 0));
    }

    /** An ad was shown or the action may go on without one: the same continuation as onAdClosed. */
    @Override
    public void onAdReady() {
        onAdClosed();
    }

    /**
     * Kind 26, the home screen's bottom navigation: the apps item shows the APK list, the booster
     * item the booster; both hide the header.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Target must be the home activity whose navIcon and fragment container are changed here.
        HomeActivity home = (HomeActivity) this.target;
        Fragment fragment = null;
        // A fresh fragment is created on every selection, so the previous list or booster fragment
        // is not reused.
        if (menuItem.getItemId() == R.id.nav_apps) {
            fragment = new AppListFragment();
        } else if (menuItem.getItemId() == R.id.nav_booster) {
            fragment = new BoosterFragment2();
        }
        if (fragment == null) {
            // Any other menu id leaves the screen untouched and returns false, which tells
            // BottomNavigationView not to show that item as selected.
            return false;
        }
        home.navIcon.setVisibility(View.GONE);
        // replace removes whatever fragment the container held; commit schedules the transaction
        // rather than running it at once, and the true returned below marks the item as selected.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        return true;
    }
}
