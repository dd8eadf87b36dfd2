package colors;

import com.google.android.material.color.utilities.Cam16;

/** A colour in the CAM16 appearance model: hue, chroma, lightness (J) and its UCS coordinates. */
public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;
    private final Cam16 cam;

    /**
     * The fields are read once from cam here, and cam is kept for toInt.
     */
    private ColorAppearance(Cam16 cam) {
        this.cam = cam;
        hue = (float) cam.getHue();
        chroma = (float) cam.getChroma();
        lightness = (float) cam.getJ();
        jStar = (float) cam.getJstar();
        aStar = (float) cam.getAstar();
        bStar = (float) cam.getBstar();
    }

    public static ColorAppearance fromInt(int argb) {
        return new ColorAppearance(Cam16.fromInt(argb));
    }

    /** The colour of a lightness, chroma and hue, through its UCS coordinates. */
    public static ColorAppearance fromJch(float j, float c, float h) {
        // Colourfulness is chroma times the fourth root of FL, using the default viewing
        // conditions.
        double colorfulness = c * ViewingConditions.DEFAULT.conditions.getFlRoot();
        // A colourfulness of 0 gives an mStar of 0, which is a grey.
        double mStar = Math.log1p(0.0228 * colorfulness) / 0.0228;
        // For example, j = 50 gives 1.7 × 50 / 1.35, so jStar is about 62.96.
        double jStar = (1 + 100 * 0.007) * j / (1 + 0.007 * j);
        // The hue is in degrees, and the UCS a and b are mStar times its cosine and sine.
        double radians = Math.toRadians(h);
        return new ColorAppearance(Cam16.fromUcs(jStar, mStar * Math.cos(radians), mStar * Math.sin(radians)));
    }

    public int toInt(ViewingConditions conditions) {
        return cam.toInt();
    }
}
