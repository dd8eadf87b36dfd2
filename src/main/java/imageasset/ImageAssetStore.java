/*
 * Stores an image folder path, an asset map and, when the drawable callback is a View, that view's
 * application context.
 */
package imageasset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetStore {

    public static final Object sLock = new Object();

    public final String imagesFolder;
    public final Map imageAssets;
    public final Context context;

    public ImageAssetStore(Drawable.Callback callback, String imagesFolder, Map assets) {
        // Appends a trailing slash, so "images" becomes "images/"; empty or null folders are kept
        // as given.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.imagesFolder = imagesFolder;
        this.imageAssets = assets;
        // only a View callback supplies a context
        context = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
    }
}
