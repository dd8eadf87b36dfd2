package bitmap;

/** Where decoded bitmaps can be kept for reuse. */
public class BitmapCache {
}
