package loader;

/** A URL an image is loaded from. */
public class ImageUrl {
}
