/*
 * Removes the adapter's pending row when a package broadcast arrives, but only if an uninstall is
 * pending and the index is still inside the list.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PackageChangeReceiver extends BroadcastReceiver {
    public final UsageAdapter adapter;

    public PackageChangeReceiver(UsageAdapter usageAdapter) {
        this.adapter = usageAdapter;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        UsageAdapter usageAdapter = this.adapter;
        int i = usageAdapter.pendingIndex;
        if (i < usageAdapter.apps.size() && usageAdapter.pendingUninstall) {
            // Clearing the flag first means later broadcasts remove nothing until another delete
            // click. This holds for any action in the adapter's filter, including PACKAGE_ADDED.
            usageAdapter.pendingUninstall = false;
            usageAdapter.apps.remove(usageAdapter.pendingIndex);
            usageAdapter.notifyDataSetChanged();
        }
    }
}
