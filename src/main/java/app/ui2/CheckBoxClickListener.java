/*
 * Flips the checked flag of a DocumentItem row when its checkbox is clicked, then keeps that row's
 * path in LoadFilesActivity.selectedPaths. Checking adds the path, and unchecking removes matching
 * entries and shows a toast. When the adapter's context is not a LoadFilesActivity, only the item
 * flag and the checkbox change.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.manage.FilterPredicate;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import model.DocumentItem;

import java.util.ArrayList;

/**
 * FileAdapter attaches one instance to each document-row holder in onCreateViewHolder, so the
 * row's position is read at click time from the holder rather than fixed when the listener is
 * built.
 */
public final class CheckBoxClickListener implements View.OnClickListener {

    public final FileAdapter adapter;

    public final FileViewHolder holder;

    public CheckBoxClickListener(FileAdapter adapter, FileViewHolder holder) {
        this.adapter = adapter;

        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        // CheckBox'ın işaretli durumunu güncelleme
        ((DocumentItem) adapter.items.get(holder.getPosition())).checked = !((DocumentItem) adapter.items.get(holder.getPosition())).checked;
        // The model flag is the source of truth, so the widget is set from it after the flip
        // instead of keeping whatever state the click itself gave the CheckBox.
        holder.checkBox.setChecked(((DocumentItem) adapter.items.get(holder.getPosition())).checked);


        if (((DocumentItem) adapter.items.get(holder.getPosition())).checked) {
            if (adapter.context instanceof LoadFilesActivity) {
                String path = ((DocumentItem) adapter.items.get(holder.getPosition())).path;
                // A null path is never added. Because selectedPaths is an ArrayList, a path that
                // is checked again after being removed is appended again.
                if (path != null) {
                    ((LoadFilesActivity) adapter.context).selectedPaths.add(path);
                }
            }

        } else {
            if (adapter.context instanceof LoadFilesActivity) {
                LoadFilesActivity activity = (LoadFilesActivity) adapter.context;
                String path = ((DocumentItem) adapter.items.get(holder.getPosition())).path;
                ArrayList list = activity.selectedPaths;
                if (list != null) {
                    try {
                        // removeIf drops every entry the FilterPredicate built from this path and
                        // mode 0 accepts, and returns true only if at least one entry went. The
                        // toast appears only in that case.
                        if (list.removeIf(new FilterPredicate(path, 0))) {
                            Toast.makeText(activity, "Item removed", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // A failure while removing is logged under the tag removeItem and
                        // swallowed, so the click never crashes. The item stays unchecked even if
                        // its path is still listed.
                        Log.e("removeItem", "Error while removing item: " + e.getMessage(), e);
                    }
                }
            }
        }
    }


}
