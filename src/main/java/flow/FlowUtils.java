/*
 * Clamps an int into min..max through AndroidX MathUtils; for example, clamp(15, 0, 10) gives 10.
 */
package flow;

import androidx.core.math.MathUtils;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
