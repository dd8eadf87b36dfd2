/*
 * Runs on the main handler after AppListLoader has built its views. It adds each shown section's
 * views to that section's layout and sets the section title to a name followed by an item count.
 * It then stores the four counts on the activity and shows or hides each section by its flag.
 * Android views must be changed on the thread that owns them, so this code must run on that
 * thread.
 */
package app.detail.ui;

import android.view.View;
import android.widget.TextView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;
import java.util.Set;

public final class ResultsViewUpdater implements Runnable {

    public final AppListLoader owner;
    public final ArrayList appViews, serviceViews, receiverViews, providerViews;
    public final Set sectionNames;


    public ResultsViewUpdater(AppListLoader owner, ArrayList appViews, ArrayList serviceViews, ArrayList receiverViews, ArrayList providerViews, Set sectionNames) {

        this.owner = owner;
        this.appViews = appViews;
        this.serviceViews = serviceViews;
        this.receiverViews = receiverViews;
        this.providerViews = providerViews;
        this.sectionNames = sectionNames;
    }

    @Override
    public void run() {
        // Example of the title format: three extras give the applications string, then "(", then
        // 3, then the items string, then ")".
        if (owner.showExtras) {
            for (Object appView : appViews)
                owner.activity.extrasLayout.addView((View) appView);
            ((TextView) owner.activity.findViewById(R.id.list_extras_section_title)).setText((owner.activity.getResources().getString(R.string.manifest_applications)) + "(" + appViews.size() + owner.activity.getResources().getString(R.string.manifest_items) + ")");
        }

        if (owner.showActivities) {
            for (Object serviceView : serviceViews)
                owner.activity.activitiesLayout.addView((View) serviceView);
            ((TextView) owner.activity.findViewById(R.id.list_activities_section_title)).setText(owner.activity.getResources().getString(R.string.manifest_activities) + ("(" + serviceViews.size() + owner.activity.getResources().getString(R.string.manifest_items) + ")"));
        }

        if (owner.showServices) {
            for (Object receiverView : receiverViews)
                owner.activity.servicesLayout.addView((View) receiverView);
            ((TextView) owner.activity.findViewById(R.id.list_services_section_title)).setText(owner.activity.getResources().getString(R.string.manifest_services) + "(" + receiverViews.size() + owner.activity.getResources().getString(R.string.manifest_items) + ")");
        }

        // The bundle title counts sectionNames, not providerViews. For example, five keys with two
        // non-list values give a title count of 5 but show only three sections.
        if (owner.showBundle) {
            for (Object providerView : providerViews)
                owner.activity.bundleLayout.addView((View) providerView);
            ((TextView) owner.activity.findViewById(R.id.list_bundle_section_title)).setText(owner.activity.getResources().getString(R.string.app_info_bundle) + "(" + sectionNames.size() + owner.activity.getResources().getString(R.string.manifest_items) + ")");
        }

        // The counts are stored whatever the flags are. A section that was not built has an empty
        // list, so its count is 0.
        owner.activity.extrasCount = appViews.size();
        owner.activity.activitiesCount = serviceViews.size();
        owner.activity.servicesCount = receiverViews.size();
        owner.activity.bundleCount = providerViews.size();
        // The extras "more" control is always hidden here, whether or not extras are shown.
        owner.activity.findViewById(R.id.list_extras_more).setVisibility(View.GONE);
        // Setting visibility in both directions means a section whose flag is false is hidden,
        // even if its layout started out visible.
        owner.activity.findViewById(R.id.list_extras_section).setVisibility(owner.showExtras ? View.VISIBLE : View.GONE);
        owner.activity.findViewById(R.id.list_activities_section).setVisibility(owner.showActivities ? View.VISIBLE : View.GONE);
        owner.activity.findViewById(R.id.list_services_section).setVisibility(owner.showServices ? View.VISIBLE : View.GONE);
        owner.activity.findViewById(R.id.list_bundle_section).setVisibility(owner.showBundle ? View.VISIBLE : View.GONE);


    }
}
