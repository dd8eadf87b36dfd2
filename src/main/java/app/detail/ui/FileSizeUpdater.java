/*
 * Shows the data and obb sizes on one of two screens, which mode selects. Mode 0 updates an
 * XAPK_AppDetailActivity, and any other mode updates an AppListDialog; either target is reached
 * through the ScreenJob's q field. Sizes are formatted with Formatter.formatFileSize. Each button
 * is enabled only when its size is above zero.
 */
package app.detail.ui;

import android.text.format.Formatter;
import android.view.View;

import app.ui.dispatch.ScreenJob;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;
import com.quamenix.apkdownload.apkconvert.R;

import dialogs.AppListDialog;
import dialogs.DataUsageCallback;

public final class FileSizeUpdater implements Runnable {
   public final Runnable action;

   public final long data, obb;
   public final int mode;


   public FileSizeUpdater(Runnable action, long data, long obb, int mode) {
      this.mode = mode;
      this.action = action;
      this.data = data;
      this.obb = obb;
   }

   @Override
   public void run() {
      // Only mode 0 selects the activity branch. Every other value, including negative ones, goes
      // to the dialog branch.
      switch (mode) {
         case 0:
            // action must be a ScreenJob in both modes, or this cast throws ClassCastException.
            ScreenJob callback = (ScreenJob) action;
            XAPK_AppDetailActivity activity = (XAPK_AppDetailActivity) callback.q;
            activity.findViewById(R.id.list_view_storage_loading_indicator).setVisibility(View.GONE);
            // In the activity branch the panel is shown even when both sizes are zero. For
            // example, data 0 gives the text "Data:0 B" and a disabled button.
            activity.dataButton.setText("Data:" + Formatter.formatFileSize(activity, data));
            activity.obbButton.setText("Obb:" + Formatter.formatFileSize(activity, obb));
            activity.dataButton.setEnabled(data > 0);
            activity.obbButton.setEnabled(obb > 0);
            activity.findViewById(R.id.retrieve_data_layout).setVisibility(View.VISIBLE);
            break;
         default:
            // A negative size also passes this check, but that button still stays disabled because
            // the enable test is data > 0 or obb > 0.
            if (data != 0 || obb != 0) {
               callback = (ScreenJob) action;
               AppListDialog dialog = (AppListDialog) callback.q;
               dialog.rootView.findViewById(R.id.data_layout_loading_indicator).setVisibility(View.GONE);
               dialog.rootView.findViewById(R.id.data_layout).setVisibility(View.VISIBLE);
               dialog.dataButton.setEnabled(data > 0);
               dialog.obbButton.setEnabled(obb > 0);
               dialog.dataButton.setText("Data(" + Formatter.formatFileSize(dialog.getContext(), data) + ")");
               dialog.obbButton.setText("Obb(" + Formatter.formatFileSize(dialog.getContext(), obb) + ")");
               // The confirm button is connected only after the sizes are known, and the dialog
               // itself handles the click.
               dialog.binding.confirmButton.setOnClickListener(dialog);
            } else {
               callback = (ScreenJob) action;
               ((AppListDialog) callback.q).cancel();
               AppListDialog dialog_ = ((AppListDialog) callback.q);
               DataUsageCallback listener = dialog_.callback;
               if (listener != null)
                  listener.onNoData(dialog_.item);
            }
            break;
      }
   }
}
