/*
 * Builds an Android ColorStateList from a color selector XML resource. Each item's color is
 * resolved either inline or through a nested selector, then its alpha and tone can be adjusted.
 * createFromXml moves the parser to the first start tag and hands off to createFromXmlInner. That
 * method walks the selector's direct item children and collects state specs and colors in parallel
 * growing arrays. A tone request runs a nested bisection over chroma and lightness to find a color
 * with that tone at the item's hue.
 */
package colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import flow.FlowUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import res.ColorAttrs;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, reused for every resource lookup so items don't each
     * allocate one, while concurrent inflations on other threads get their own.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();

    /**
     * Skips comments, text and other events until the first start tag (event 2). Reaching end of
     * document (event 1) first throws.
     */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        do {
            type = parser.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        if (type == 2) {
            return createFromXmlInner(r, parser, attributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlResourceParser.getName();
        // Only a selector root is accepted. Any other tag name fails, with the parser's position
        // in the message.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector. Deeper start tags are ignored.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        // Colors and state specs grow in step, both starting with room for 20 items.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            // An end tag shallower than item depth is the selector's own closing tag and ends the
            // loop. End of document also stops it.
            if (depth < innerDepth && next == 3) {
                break;
            }
            // attributeSet wraps this same parser, so here it reads the attributes of the current
            // item tag.
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                int[] attrs = ColorAttrs.attrs;
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                // -1 means the color attribute is not a resource reference, so the inline value is
                // read below.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                resolveColor: {
                    if (resourceId != -1) {
                        ThreadLocal<TypedValue> threadLocal = typedValueCache;
                        TypedValue typedValue = threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        resources.getValue(resourceId, typedValue, true);
                        int valueType = typedValue.type;
                        // a reference that is not a plain color value is read as a nested color state list
                        if (valueType < 28 || valueType > 31) {
                            // The referenced XML is parsed recursively and its default color is
                            // used. Any failure falls through to the plain color read, and the
                            // parser is closed either way.
                            try (XmlResourceParser parser = resources.getXml(resourceId)) {
                                color = createFromXml(resources, parser, theme).getDefaultColor();
                                break resolveColor;
                            } catch (Exception e) {
                            }
                        }
                    }
                    // -65281 is the color used when the attribute is absent.
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMod;
                // Alpha index 1 is preferred over index 3. With neither present, 1.0 leaves alpha
                // unchanged.
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alphaMod = typedArray.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float tone;
                // Tone index 2 is read only on API 31 or higher, otherwise index 4 is read. The
                // default -1 marks no tone.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    tone = typedArray.getFloat(2, -1.0f);
                } else {
                    tone = typedArray.getFloat(4, -1.0f);
                }
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // every attribute except the four value attributes becomes a state
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != 2130968634 && attributeNameResource != 2130969202) {
                        int nextStateCount = stateCount + 1;
                        // A false attribute value negates the id, so an item that needs a state to
                        // be off stores, for example, -5 for attribute id 5.
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // Cuts the array down to the states actually stored, dropping slots left empty by
                // skipped attributes.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // A tone outside 0 to 100, including the -1 default, means no tone change.
                boolean hasTone = tone >= 0.0f && tone <= 100.0f;
                if (alphaMod != 1.0f || hasTone) {
                    // Scales the original alpha with rounding and clamps the result to 0..255. For
                    // example, alpha 255 with modifier 0.5 gives (int)(127.5 + 0.5) = 128.
                    int alpha = FlowUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                    toneSearch: {
                        if (hasTone) {
                            ColorAppearance appearance = ColorAppearance.fromInt(color);
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            float highChroma = appearance.chroma;
                            // Colors with chroma below 1, and tones that round to 0 or 100, skip
                            // the search and are built by ColorMath.fromTone from the tone alone.
                            if (!(highChroma < 1.0d) && !(Math.round(tone) <= 0.0d) && !(Math.round(tone) >= 100.0d)) {
                                // look for the color with the requested tone, keeping the hue and as much chroma as possible
                                float hue = appearance.hue;
                                float clampedHue;
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                float lowChroma = 0.0f;
                                float midChroma = highChroma;
                                ColorAppearance best = null;
                                boolean firstPass = true;
                                // The outer loop bisects chroma. The first pass tries the full
                                // chroma, and later passes keep the highest chroma that still
                                // reaches the tone. It stops once the chroma interval is under
                                // 0.4.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestToneDiff = 1000.0f;
                                    float low = 0.0f;
                                    float high = 100.0f;
                                    float bestDistance = 1000.0f;
                                    ColorAppearance candidate = null;
                                    // The inner loop bisects the lightness input between 0 and 100
                                    // until the interval is at most 0.01. With tone 60, if mid 50
                                    // measures darker than 60, low moves to 50 and the next mid is
                                    // 75.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = (high - low) / 2.0f + low;
                                        int argb = ColorAppearance.fromJch(mid, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                        float red = ColorMath.linearize(Color.red(argb));
                                        float green = ColorMath.linearize(Color.green(argb));
                                        float blue = ColorMath.linearize(Color.blue(argb));
                                        // Only the Y row of the sRGB-to-XYZ matrix is needed,
                                        // giving luminance from the linearized channels.
                                        float[] row = ColorMath.srgbToXyz[1];
                                        float redPart = red * row[0];
                                        float greenPart = green * row[1] + redPart;
                                        float y = (blue * row[2] + greenPart) / 100.0f;
                                        float foundTone;
                                        // Converts Y to CIE L* tone, using the linear segment
                                        // below the small threshold and the cube root above it.
                                        if (y <= 0.008856452f) {
                                            foundTone = y * 903.2963f;
                                        } else {
                                            foundTone = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float toneDiff = Math.abs(tone - foundTone);
                                        // Only colors within 0.2 of the requested tone qualify.
                                        // They are kept only if re-rendering them at the clamped
                                        // hue stays within distance 1.0, and a later qualifying
                                        // color replaces an earlier one.
                                        if (toneDiff < 0.2f) {
                                            ColorAppearance found = ColorAppearance.fromInt(argb);
                                            ColorAppearance target = ColorAppearance.fromJch(found.lightness, found.chroma, clampedHue);
                                            float dJ = found.jStar - target.jStar;
                                            float dA = found.aStar - target.aStar;
                                            float dB = found.bStar - target.bStar;
                                            // The distance is a power-scaled Euclidean distance
                                            // over the J*, a* and b* differences.
                                            float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                candidate = found;
                                                bestToneDiff = toneDiff;
                                            }
                                        }
                                        // An exact match on both tone and distance ends the inner
                                        // search early.
                                        if (bestToneDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        // The bounds move on the assumption that tone rises with
                                        // the lightness input, so a too-dark result raises the
                                        // lower bound.
                                        if (foundTone < tone) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // A match at full chroma is used immediately. Otherwise the
                                    // chroma search restarts at half, so chroma 40 is retried at
                                    // 20.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toInt(viewingConditions);
                                            break toneSearch;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // A miss lowers the upper chroma bound. A hit is kept as
                                        // best and raises the lower bound, so best ends as the
                                        // highest-chroma match found.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no pass found a match, the color is built from the tone
                                // alone.
                                if (best != null) {
                                    color = best.toInt(viewingConditions);
                                } else {
                                    color = ColorMath.fromTone(tone);
                                }
                            } else {
                                color = ColorMath.fromTone(tone);
                            }
                        }
                    }
                    // Keeps the RGB bits of the result and replaces its alpha with the value
                    // computed from the original color, so a tone change never alters opacity.
                    color = (color & 16777215) | (alpha << 24);
                }
                int newCount = count + 1;
                // The array doubles once it is past 4 items. Starting from 20, the 21st item grows
                // it to 40.
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    int[][] grownSpecs = new int[count <= 4 ? 8 : count * 2][];
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // Copies the results into exact-size arrays. A selector with no items yields an empty
        // list.
        int[] colorList = new int[count];
        int[][] stateSpecList = new int[count][];
        System.arraycopy(colors, 0, colorList, 0, count);
        System.arraycopy(stateSpecs, 0, stateSpecList, 0, count);
        return new ColorStateList(stateSpecList, colorList);
    }
}
