/*
 * Runs when a button of the image delete dialog is pressed. For the confirm action it turns each
 * selected file path into a MediaStore image content URI and deletes those images. On API 30 and
 * up it launches the system's delete request from the activity; below that it deletes directly
 * through the ContentResolver and reloads the image list. Both paths clear the activity's
 * selection and call updateSelection(0) before the dialog is dismissed.
 */
package app.manage;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.quamenix.apkdownload.apkconvert.Class_Other.ImageActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ImageItem;

public final class ImageDeleteConfirmListener implements DialogInterface.OnClickListener{
    // 0 deletes the selected images, any other value only dismisses the dialog
    public final int action;
    public final ImageActivity activity;

    public ImageDeleteConfirmListener(ImageActivity imageActivity, int i) {
        this.action = i;
        activity = imageActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.action) {
            case 0:
                ArrayList<Uri> arrayList = new ArrayList<>();
                int i1 = 0;
                while (true) {
                    ArrayList arrayList2 = activity.selectedImages;
                    if (i1 >= activity.selectedImages.size()) {
                        break;
                    }
                    Uri parseUri = Uri.parse(String.valueOf(arrayList2.get(i1)));
                    ContentResolver contentResolver = activity.getContentResolver();
                    // Looks up the row whose _data column equals the file path; for /sdcard/a.jpg
                    // with _id 42, the URI built below is EXTERNAL_CONTENT_URI with /42 appended.
                    Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{parseUri.getPath()}, null);
                    // When no row matches, the id stays 0 and that value is still appended.
                    long j = 0;
                    if (query != null && query.getCount() > 0) {
                        query.moveToFirst();
                        j = query.getLong(query.getColumnIndexOrThrow("_id"));
                    }
                    if (query != null) {
                        query.close();
                    }
                    arrayList.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) j)));
                    i1++;
                }
                // MediaStore.createDeleteRequest exists only from API 30; the system shows its own
                // confirmation and returns the result to the activity under request code 1020.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        try {
                            activity.startIntentSenderForResult(MediaStore.createDeleteRequest(activity.getContentResolver(), arrayList).getIntentSender(), 1020, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            // The wrapped exception is caught by the outer handler, which then
                            // skips the selection reset below.
                            throw new RuntimeException(e);
                        }
                        // The selection is cleared as soon as the request is launched, not after
                        // the user answers it.
                        activity.selectedImages.clear();
                        activity.updateSelection(0);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    ContentResolver contentResolver2 = activity.getContentResolver();
                    for (Uri uri : arrayList) {
                        contentResolver2.delete(uri, null, null);
                    }
                    MediaListAdapter adapter = activity.imageAdapter;
                    adapter.items = activity.loadImages();
                    adapter.notifyDataSetChanged();
                    activity.selectedImages.clear();
                    activity.updateSelection(0);
                    MediaListAdapter adapter2 = activity.imageAdapter;
                    // Clears the flag on every reloaded item so no check mark is drawn.
                    Iterator it = adapter2.items.iterator();
                    while (it.hasNext()) {
                        ImageItem imageItem = (ImageItem) it.next();
                        imageItem.selected = false;
                    }
                    adapter2.notifyDataSetChanged();
                }
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }  
}
