/*
 * Wraps a custom progress layout in an AlertDialog and exposes the bar, count and percent views as
 * public fields for other code to update. kind only chooses the title.
 */
package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quamenix.apkdownload.apkconvert.R;

/** A progress dialog with a bar, a count ("3/12") and a percentage. Kind 1 loads apps, 0 exports. */
public class AppProgressDialog extends AlertDialog {
    public final AlertDialog controller;
    public final ProgressBar progressBar;
    public final TextView countText;
    public final TextView percentText;

    public AppProgressDialog(Context context, int kind) {
        super(context);
        // controller is this same dialog, reachable through a field typed as AlertDialog.
        controller = this;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        progressBar = view.findViewById(R.id.progress_bar);
        countText = view.findViewById(R.id.progress_count);
        percentText = view.findViewById(R.id.progress_percent);
        setTitle(kind == 1 ? "Loading apps" : "Exporting");
        setView(view);
    }
}
