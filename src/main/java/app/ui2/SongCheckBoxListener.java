/*
 * Toggles a song's checked flag on checkbox click and mirrors it into
 * LoadSongActivity.selectedPaths. The activity's backButton is shown while the list has entries
 * and hidden once it empties. When the adapter's context is not a LoadSongActivity, only the flag
 * and the widget change.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.manage.FilterPredicate;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import model.SongItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class SongCheckBoxListener implements View.OnClickListener {

    public final SongAdapter player;

    public final SongViewHolder holder;

    public SongCheckBoxListener(SongAdapter player, SongViewHolder holder) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Update the check status
        ((SongItem) player.songs.get(holder.getPosition())).checked = !((SongItem) player.songs.get(holder.getPosition())).checked;
        // The widget is set from the model after the flip, so the model decides what the checkbox
        // shows.
        holder.checkBox.setChecked(((SongItem) player.songs.get(holder.getPosition())).checked);

        // Runs after the flip, so backStep sees the new checked value.
        backStep();
    }

    private void backStep() {
        if (!((SongItem) player.songs.get(holder.getPosition())).checked) {
            if (player.context instanceof LoadSongActivity) {
                LoadSongActivity activity = (LoadSongActivity) player.context;
                String path = ((SongItem) player.songs.get(holder.getPosition())).path;
                // Only this unchecking branch tolerates a null selectedPaths or backButton. The
                // checking branch below dereferences both.
                if (activity.selectedPaths != null) {
                    containsAndRemove(activity.selectedPaths, path);
                    // Hiding happens only when the removal leaves the list empty. Removing one of
                    // several selections keeps the button visible.
                    if (activity.selectedPaths.isEmpty()) {
                        if (activity.backButton != null) {
                            activity.backButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {

            if (player.context instanceof LoadSongActivity) {
                LoadSongActivity activity = (LoadSongActivity) player.context;
                String path = ((SongItem) player.songs.get(holder.getPosition())).path;

                // A null path is skipped, but the button check below still runs.
                if (path != null) {
                    activity.selectedPaths.add(path);
                }

                if (activity.selectedPaths.size() > 0) {
                    // Throws if the activity has no backButton, instead of silently skipping as
                    // the unchecking branch does.
                    Intrinsics.checkNotNull(activity.backButton);
                    activity.backButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Removes every entry the FilterPredicate built from item with mode 1 accepts, and toasts only
     * if at least one was removed. Exceptions are logged under the tag removeItem and swallowed.
     * The context cast holds because it is only reached from the LoadSongActivity branch.
     */
    private void containsAndRemove(ArrayList<String> list, String item) {
        try {
            boolean removed = list.removeIf(new FilterPredicate(item, 1));

            if (removed) {
                // Item was successfully removed
                Toast.makeText((LoadSongActivity) player.context, "Item removed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Handle exception
            Log.e("removeItem", "Error while removing item: " + e.getMessage(), e);
        }
    }

}
