/*
 * Dialog button handler whose int action chooses the job and whose Object target is cast to the
 * type that job expects. Codes 0, 1, 3 and 4 do nothing; 2 flags a CancelableTask; 5 and 6 delete
 * the selected paths of a file or song list activity and restart it; any other code restarts a
 * Splash_Activity. The casts are unchecked, so callers must pair each code with the matching
 * target type.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadFilesActivity;
import com.quamenix.apkdownload.apkconvert.Class_Other.LoadSongActivity;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import java.io.File;

import tasks.CancelableTask;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
            case 1:
                return;
            case 2:
                CancelableTask task = (CancelableTask) obj;
                // Only the flag is set and the dialog cancelled; no thread is interrupted here.
                task.cancelled = true;
                dialogInterface.cancel();
                return;
            case 3:
            case 4:
                return;
            case 5:
                LoadFilesActivity loadFilesActivity = (LoadFilesActivity) obj;
                // True when selectedPaths has at least one entry; an empty list shows a toast
                // instead.
                if (0 <= loadFilesActivity.selectedPaths.size() - 1) {
                    int index = 0;
                    // Visits indexes 0 to size-1 in order. With three paths it handles 0, 1 and 2,
                    // then breaks when next becomes 3.
                    while (true) {
                        int next = index + 1;
                        Log.d("path", "dialoge: " + loadFilesActivity.selectedPaths.get(index));
                        File file = new File(loadFilesActivity.selectedPaths.get(index));
                        // Missing paths are skipped silently, and a failed delete is only printed
                        // while the loop goes on.
                        if (file.exists()) {
                            if (file.delete()) {
                                System.out.println("file Deleted :$");
                            } else {
                                System.out.println("file not Deleted :$");
                            }
                        }
                        if (next > loadFilesActivity.selectedPaths.size() - 1) {
                            break;
                        } else {
                            index = next;
                        }
                    }
                    // Starting a fresh instance and finishing this one rebuilds the list so that
                    // deleted files drop out.
                    loadFilesActivity.startActivity(new Intent(loadFilesActivity, LoadFilesActivity.class));
                    loadFilesActivity.finish();
                    dialogInterface.dismiss();
                    return;
                } else {
                    Toast.makeText(loadFilesActivity, "please select any file", Toast.LENGTH_SHORT).show();
                    dialogInterface.dismiss();
                    return;
                }
            case 6:
                // Same flow as case 5, applied to LoadSongActivity's selectedPaths.
                LoadSongActivity loadSongActivity = (LoadSongActivity) obj;
                if (0 <= loadSongActivity.selectedPaths.size() - 1) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        Log.d("path", "dialoge: " + loadSongActivity.selectedPaths.get(index));
                        File file2 = new File(loadSongActivity.selectedPaths.get(index));
                        if (file2.exists()) {
                            if (file2.delete()) {
                                System.out.println("file Deleted :$");
                            } else {
                                System.out.println("file not Deleted :$");
                            }
                        }
                        if (next > loadSongActivity.selectedPaths.size() - 1) {
                            break;
                        } else {
                            index = next;
                        }
                    }
                    // Same restart as case 5, for the song list.
                    loadSongActivity.startActivity(new Intent(loadSongActivity, LoadSongActivity.class));
                    loadSongActivity.finish();
                    dialogInterface.dismiss();
                    return;
                } else {
                    Toast.makeText(loadSongActivity, "please select any file", Toast.LENGTH_SHORT).show();
                    dialogInterface.dismiss();
                    return;
                }
            default:
                Splash_Activity splash_Activity = (Splash_Activity) obj;
                // Relaunches with the activity's own intent, so its extras carry over. Calling
                // finish before startActivity still works, because finish only schedules the
                // close.
                Intent intent = splash_Activity.getIntent();
                splash_Activity.finish();
                splash_Activity.startActivity(intent);
                return;
        }
    }
}
