package model;

/** An audio file found on storage, and whether it is checked for deletion. */
public final class SongItem {
    public String title;
    public String size;
    public String path;
    /**
     * checked marks the file for deletion; size is kept as text.
     */
    public boolean checked;
}
