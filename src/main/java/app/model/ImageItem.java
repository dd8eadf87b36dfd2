package app.model;

import android.net.Uri;

/** An image of the device's media, and whether it is marked for deletion. */
public final class ImageItem {
    /**
     * False until set, so a new item is not marked.
     */
    public boolean selected;
    public Uri path;
}
