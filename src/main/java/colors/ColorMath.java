package colors;

import androidx.core.graphics.ColorUtils;

/** sRGB and CIE XYZ conversions. */
public final class ColorMath {
    /**
     * Each row gives X, Y or Z from linear R, G and B. The middle row is the sRGB luminance.
     */
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f},
    };

    private ColorMath() {
    }

    /** A colour channel (0 to 255) as linear light, 0 to 100. */
    public static float linearize(int channel) {
        float normalized = channel / 255f;
        // For example, 255 gives 100 and 10 gives about 0.30, because 10 falls on the linear
        // segment.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    /** The grey of an L* tone. */
    public static int fromTone(float tone) {
        float fy = (tone + 16f) / 116f;
        // Tone 100 gives y = 1, which is the white point below. At or below tone 8 the linear
        // branch is used.
        float y = tone > 8f ? fy * fy * fy : tone / 903.2963f;
        return ColorUtils.XYZToColor(y * 95.047, y * 100.0, y * 108.883);
    }
}
