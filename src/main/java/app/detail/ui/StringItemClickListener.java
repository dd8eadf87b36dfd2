package app.detail.ui;

import android.view.View;

/**
 * Forwards a click on an extra's row to the detail activity's onItemClicked with the fixed label.
 */
public final class StringItemClickListener implements View.OnClickListener {

   public final AppListLoader holder;
   public final String label;

   public StringItemClickListener(AppListLoader holder, String label) {
      this.holder = holder;
      this.label = label;
   }


   @Override
   public void onClick(View view) {
      holder.activity.onItemClicked(label);
   }

}
