/*
 * Builds a dialog listing the given apps' labels, one per line, with data, obb and confirm
 * buttons. Each call to show starts a background ScreenJob of kind 1 on a new thread. A click
 * routed to this listener dismisses the dialog and passes the original list to the callback.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.dispatch.ScreenJob;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;

import app.packages.AppEntry;

/**
 * Lists the apps about to be exported or shared with the size of the first one's data and obb
 * folders (FileSizeUpdater fills them); confirm goes on through the callback.
 */
public class AppListDialog extends Dialog implements View.OnClickListener {
    public final View rootView;
    public final Button dataButton;
    public final Button obbButton;
    public final Binding binding = new Binding();
    public final DataUsageCallback callback;
    public final Object item;

    public AppListDialog(Activity activity, ArrayList items, DataUsageCallback callback) {
        super(activity);
        this.callback = callback;
        // item holds the whole list passed in, not a single entry, and that list is what onNoData
        // receives.
        this.item = items;
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_app_list, null);
        StringBuilder names = new StringBuilder();
        // Each entry is cast to AppEntry, so a list holding any other type throws
        // ClassCastException here.
        for (Object entry : items) {
            names.append(((AppEntry) entry).label).append('\n');
        }
        ((TextView) rootView.findViewById(R.id.app_list_names)).setText(names.toString().trim());
        dataButton = rootView.findViewById(R.id.data_button);
        obbButton = rootView.findViewById(R.id.obb_button);
        binding.confirmButton = rootView.findViewById(R.id.confirm_button);
        setContentView(rootView);
    }

    @Override
    public void show() {
        super.show();
        // The job starts only after super.show, and each call starts another thread.
        new Thread(new ScreenJob(this, 1)).start();
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the callback carries the flow on.
        dismiss();
        callback.onNoData(item);
    }

    /**
     * Holds the confirm button found in the layout so other code can reach it through binding.
     */
    public static final class Binding {
        public Button confirmButton;
    }
}
