package res;

/** The attributes of a colour state list item: color, alpha, lStar, app alpha, app lStar. */
public final class ColorAttrs {
    /**
     * Kept in this order; each index matches the attribute named at that place above.
     */
    public static final int[] attrs = {0x010101a5, 0x0101031f, 0x01010647, 0x7f04003a, 0x7f040272};

    private ColorAttrs() {
    }
}
