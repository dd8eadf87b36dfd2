package resource;

import android.graphics.Bitmap;

import bitmap.BitmapCache;

/** Told of each decoded bitmap. */
public interface BitmapDecodeHook {
    /**
     * Gets the cache along with each decoded bitmap.
     */
    void onBitmapDecoded(Bitmap bitmap, BitmapCache cache);
}
