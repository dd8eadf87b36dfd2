/*
 * Handles a click on one usage row by opening the system uninstall screen for the app at the
 * captured position. It also marks that index as pending on the adapter, so PackageChangeReceiver
 * can remove the row later.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import usage.AppUsageInfo;

public final class DeleteClickListener implements View.OnClickListener {
    public final UsageAdapter adapter;
    public final int position;

    public DeleteClickListener(UsageAdapter usageAdapter, int i) {
        this.adapter = usageAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UsageAdapter usageAdapter = this.adapter;
        // remembered so the package receiver can drop the row once it is uninstalled
        usageAdapter.pendingUninstall = true;
        int i = usageAdapter.pendingIndex = this.position;
        Intent intent = new Intent("android.intent.action.DELETE");
        // Needed when the adapter's context is not an Activity, because such a context must start
        // activities in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + ((AppUsageInfo) usageAdapter.apps.get(i)).packageName));
        usageAdapter.context.startActivity(intent);
    }
}
