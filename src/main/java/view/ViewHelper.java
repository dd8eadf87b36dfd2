/*
 * Holds one shared static WeakHashMap whose entries go once their keys are unreachable.
 */
package view;

import java.util.WeakHashMap;

/** Per-view state. */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
