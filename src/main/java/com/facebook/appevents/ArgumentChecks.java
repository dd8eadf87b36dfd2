/*
 * Throws unchecked exceptions for null references and out-of-range indices.
 */
package com.facebook.appevents;

/** Argument checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object j(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Valid when 0 <= start <= end <= size; for example, start 2, end 5 and size 4 throws.
     */
    public static void l(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static int g(int index, int size) {
        // Accepts 0 to size minus one, so with size 0 every index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }
}
