/*
 * Holds one APK row's name, icon, open button and delete button. The constructor sets none of
 * them, so each stays null until assigned from outside.
 */
package apk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an exported APK file. */
public final class ApkViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public View openButton;
    public View deleteButton;
    public ImageView iconView;

    public ApkViewHolder(View itemView) {
        super(itemView);
    }
}
