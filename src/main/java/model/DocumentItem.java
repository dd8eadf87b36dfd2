package model;

/** A document file found on storage, and whether it is checked for deletion. */
public final class DocumentItem {
    public String name;
    public String path;
    public String size;
    /**
     * checked marks the file for deletion; size is kept as text.
     */
    public boolean checked;
}
