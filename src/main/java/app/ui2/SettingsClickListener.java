/*
 * Opens the system app-details settings screen for the item at the captured position of a
 * FileAdapter, treating its items as an ArrayList of AppInfo.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import usage.AppInfo;

public final class SettingsClickListener implements View.OnClickListener {
    public final FileAdapter host;
    public final int position;

    public SettingsClickListener(FileAdapter fileAdapter, int i) {
        this.host = fileAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = this.position;
        FileAdapter fileAdapter = this.host;
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + ((AppInfo) ((ArrayList) fileAdapter.items).get(i)).packageName));
            fileAdapter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            fileAdapter.context.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }
}
