package model;

import android.graphics.drawable.Drawable;

/** A row of the junk scan list: an app's label, icon and data folder. */
public final class AppEntry {
    public String label;
    public Drawable icon;
    /**
     * dataDir is a path string, not a File.
     */
    public String dataDir;
}
