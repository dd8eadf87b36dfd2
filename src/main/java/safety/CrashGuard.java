/*
 * Remembers objects whose code threw, so callers can check isCrashing and skip them. handle marks
 * the object and logs the error as a warning.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Objects whose code crashed are left alone afterwards. */
public final class CrashGuard {
    /**
     * Weak keys let a marked object still be garbage-collected; nothing here unmarks it.
     */
    private static final Set<Object> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Object object) {
        return crashed.contains(object);
    }

    public static void handle(Object object, Throwable error) {
        crashed.add(object);
        Log.w("CrashGuard", error);
    }
}
