/*
 * Handles the buttons of the video delete dialog. On confirm it maps each selected video path to a
 * MediaStore video content URI by querying the _data column. It then launches the system delete
 * request on API 30 and up, or deletes each URI directly on older versions. Afterwards it clears
 * the selection, calls updateSelection(0), reloads the videos and dismisses the dialog.
 */
package app.manage;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.quamenix.apkdownload.apkconvert.Class_Other.VideoActivity;

import java.util.ArrayList;

public final class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {

    // 0 deletes the selected videos, any other value only dismisses the dialog
    public final int action;
    public final VideoActivity activity;

    public VideoDeleteConfirmListener(VideoActivity videoActivity, int i) {
        this.action = i;
        activity = videoActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.action) {
            case 0:
                ArrayList arrayList;
                // The empty check is repeated here; when it holds, the method returns before
                // dismiss is called.
                if (activity.selectedVideos.size() == 0) {
                    Toast.makeText(activity, "Select Video first", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<Uri> arrayList2 = new ArrayList<>();
                int i1 = 0;
                while (true) {
                    // After the loop, arrayList still refers to the activity's selection list,
                    // which the later clear calls empty.
                    arrayList = activity.selectedVideos;
                    if (i1 >= arrayList.size()) {
                        break;
                    }
                    Uri parseUri = Uri.parse(String.valueOf(arrayList.get(i1)));
                    ContentResolver contentResolver = activity.getContentResolver();
                    Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{parseUri.getPath()}, null);
                    long j = 0;
                    // Without a matching row the id stays 0, and a URI ending in /0 is added.
                    if (query != null && query.getCount() > 0) {
                        query.moveToFirst();
                        j = query.getLong(query.getColumnIndexOrThrow("_id"));
                    }
                    if (query != null) {
                        query.close();
                    }
                    arrayList2.add(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) j)));
                    i1++;
                }
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 30) {
                    try {
                        if (i2 >= 30) {
                            try {
                                // The system shows its own confirmation for this request and
                                // reports back to the activity under request code 1020.
                                activity.startIntentSenderForResult(MediaStore.createDeleteRequest(activity.getContentResolver(), arrayList2).getIntentSender(), 1020, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        // These run straight after the launch, before the user answers, and are
                        // skipped if launching throws.
                        arrayList.clear();
                        activity.updateSelection(0);
                        activity.loadVideos();

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                } else {
                    ContentResolver contentResolver2 = activity.getContentResolver();
                    for (Uri uri : arrayList2) {
                        contentResolver2.delete(uri, null, null);
                    }
                    // Here the list is reloaded before the selection is cleared, the reverse of
                    // the order in the branch above.
                    activity.loadVideos();
                    arrayList.clear();
                    activity.updateSelection(0);
                }
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
