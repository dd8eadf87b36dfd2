/*
 * Uninstall button handler for the app manager. With nothing selected it shows a toast; otherwise
 * it opens the system uninstall screen for each selected package, then drops those apps from the
 * list and from the selection.
 */
package app.manage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppManagerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppDeleteClickListener implements View.OnClickListener {
    public final AppManagerActivity activity;

    public AppDeleteClickListener(AppManagerActivity appManagerActivity) {
        activity = appManagerActivity;
    }

    public void onClick(View view) {
        AppManagerActivity appManagerActivity = activity;
        ArrayList arrayList = appManagerActivity.selectedApps;
        if (arrayList.isEmpty()) {
            Toast.makeText(appManagerActivity, "No apps selected", Toast.LENGTH_SHORT).show();
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each intent targets a package: URI, so three selected apps open three uninstall
            // prompts.
            appManagerActivity.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + ((AppInfo) it.next()).packageName)));
        }
        // removeAll must run before clear because both use the same selection list; the shown list
        // changes without waiting for the prompts' outcome.
        appManagerActivity.installedApps.removeAll(arrayList);
        arrayList.clear();
        appManagerActivity.appAdapter.notifyDataSetChanged();
        appManagerActivity.uninstallButton.setEnabled(false);
    }
}
