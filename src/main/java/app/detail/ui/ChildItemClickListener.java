/*
 * Click handler for each child row inside a bundle section. It passes the row's label to the
 * detail activity's onItemClicked.
 */
package app.detail.ui;

import android.view.View;

public final class ChildItemClickListener implements View.OnClickListener {

    public final AppListLoader holder;
    public final String label;

    public ChildItemClickListener(AppListLoader holder, String label) {
        this.holder = holder;
        this.label = label;
    }


    @Override
    public void onClick(View view) {
        holder.activity.onItemClicked(label);
    }
}
