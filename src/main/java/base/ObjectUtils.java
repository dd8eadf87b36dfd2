/*
 * Null-safe equality: two nulls are equal, and otherwise the first argument's equals decides.
 */
package base;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
