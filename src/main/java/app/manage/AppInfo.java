/*
 * Plain holder for one listed app's label, icon, package and selection flag.
 */
package app.manage;

import android.graphics.drawable.Drawable;

 public final class AppInfo {
    public String title;
    public Drawable icon;
    public String packageName;
    public boolean selected;
}
