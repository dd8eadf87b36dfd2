package model;

import android.graphics.drawable.Drawable;

/** An installed app as the app data screen lists it. */
public final class InstalledAppItem {
    public String name;
    public Drawable icon;
    public String packageName;
    public String versionName;
    /**
     * size is kept as text, not a byte count.
     */
    public String size;
}
