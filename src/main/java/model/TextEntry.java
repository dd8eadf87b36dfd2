package model;

/** A text-only row of the scan list. */
public final class TextEntry {
    /**
     * The only content of the row.
     */
    public String text;
}
