/*
 * Builds the item views for four sections of the app detail screen: extras, activities, services
 * and bundle. Each section is built only when its show flag is set and its source data is present.
 * Every row and header gets a click listener that reports a name back through
 * activity.onItemClicked. Nothing is attached to the screen here. The four view lists and the
 * bundle's key set are passed to ResultsViewUpdater, which is posted to AppActions.mainHandler and
 * adds the views on that handler's thread.
 */
package app.detail.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quamenix.apkdownload.apkconvert.APK_Multi.Activities.XAPK_AppDetailActivity;
import com.quamenix.apkdownload.apkconvert.R;

import app.packages.AppActions;
import app.ui.AppItemLongClickListener;

import java.util.ArrayList;
import java.util.Set;

public final class AppListLoader implements Runnable {
    /**
     * These flags decide which sections are built here. ResultsViewUpdater reads them again to
     * show or hide each section, so a false flag gives an empty list and a hidden section.
     */
    public final boolean showExtras, showActivities, showServices, showBundle;
    public final String[] extraNames;

    public final ActivityInfo[] activities, services;

    public final XAPK_AppDetailActivity activity;


    public AppListLoader(XAPK_AppDetailActivity activity, String[] extraNames, boolean showExtras, ActivityInfo[] activities, boolean showActivities, ActivityInfo[] services, boolean showServices, boolean showBundle) {
        this.activity = activity;
        this.extraNames = extraNames;
        this.showExtras = showExtras;
        this.activities = activities;
        this.showActivities = showActivities;
        this.services = services;
        this.showServices = showServices;
        this.showBundle = showBundle;
    }

    @Override
    public void run() {
        // The list names do not match their contents. appViews holds extras rows, serviceViews
        // holds activity rows, receiverViews holds service rows and providerViews holds bundle
        // sections.
        final ArrayList<View> appViews = new ArrayList();
        final ArrayList<View> serviceViews = new ArrayList();
        final ArrayList<View> receiverViews = new ArrayList();
        final ArrayList<View> providerViews = new ArrayList();

        // A null array skips the whole section. Null names inside the array are skipped one by
        // one. Extras rows get a click listener but no long-click listener.
        if (extraNames != null && showExtras)
            for (String extraName : extraNames) {
                if (extraName != null)
                    appViews.add(XAPK_AppDetailActivity.createItemView(activity, activity.extrasLayout, extraName, new StringItemClickListener(this, extraName), null));
            }
        // Activity rows are the only rows that also get a long-click listener. The array elements
        // are not null-checked, so a null entry throws NullPointerException.
        if (activities != null && showActivities) {
            for (int i = 0; i < activities.length; i++)
                serviceViews.add(XAPK_AppDetailActivity.createItemView(activity, activity.activitiesLayout, activities[i].name, new ActivityItemClickListener(this, activities[i]), new AppItemLongClickListener(1, this, activities[i])));
        }
        if (services != null && showServices) {
            for (int i = 0; i < services.length; i++)
                receiverViews.add(XAPK_AppDetailActivity.createItemView(activity, activity.servicesLayout, services[i].name, new ActivityInfoClickListener(this, services[i]), null));
        }
        // The bundle is read even when showBundle is false. appDetails.extras must therefore be
        // non-null, or keySet() throws.
        Bundle bundle = activity.appDetails.extras;

        Set<String> sectionNames = bundle.keySet();

        // Each bundle key becomes one section. Clicking the section header reports the key, and
        // clicking a child row reports that child's string.
        if (showBundle)
            for (String sectionName : sectionNames) {
                View section = LayoutInflater.from(activity).inflate(R.layout.itemview_appinfo_item,
                        activity.bundleLayout, false);
                ((TextView) section.findViewById(R.id.appinfo_tv_section_title))
                        .setText(sectionName);
                section.setOnClickListener(new SectionClickListener(this, sectionName));
                ViewGroup sectionView = section.findViewById(R.id.appinfo_cl_section_content);

                // getStringArrayList returns null for a missing key or a value of another type.
                // Such sections are dropped from providerViews, but they still count in
                // sectionNames.
                ArrayList<String> sectionChildren = bundle.getStringArrayList(sectionName);
                if (sectionChildren != null) {
                    for (String sc : sectionChildren) {
                        View sectionChild = LayoutInflater.from(activity).inflate(R.layout.itemview_app_lists_child,
                                sectionView, false);
                        ((TextView) sectionChild.findViewById(R.id.itemview_tv_child_title))
                                .setText(sc);
                        sectionChild.setOnClickListener(new ChildItemClickListener(this, sc));
                        sectionView.addView(sectionChild);

                    }
                    providerViews.add(section);
                }
            }
        // sectionNames is passed so the bundle title can show the key count. That count includes
        // keys whose sections were dropped above.
        AppActions.mainHandler.post(new ResultsViewUpdater(this, appViews, serviceViews, receiverViews, providerViews, sectionNames));
    }
}
