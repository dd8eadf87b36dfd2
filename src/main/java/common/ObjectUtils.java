/*
 * Null-tolerant helpers: equal treats two nulls as equal and calls equals only on a non-null first
 * argument.
 */
package common;

/** Null-safe helpers for plain objects. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
