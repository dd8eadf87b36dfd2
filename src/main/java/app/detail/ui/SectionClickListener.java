package app.detail.ui;

import android.view.View;

/**
 * A click on a bundle section row forwards that section's title to onItemClicked.
 */
public final class SectionClickListener implements View.OnClickListener {

    public final AppListLoader holder;
    public final String label;

    public SectionClickListener(AppListLoader holder, String label) {
        this.holder = holder;
        this.label = label;
    }


    @Override
    public void onClick(View view) {
        holder.activity.onItemClicked(label);
    }
}
