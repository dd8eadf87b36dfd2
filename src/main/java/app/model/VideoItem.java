package app.model;

/** A video of the device's media, and whether it is marked for deletion. */
public final class VideoItem {
    public String path;
    /**
     * False until set, so a new item is not marked.
     */
    public boolean selected;
}
