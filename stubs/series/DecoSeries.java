/* Stand-in for the DecoView arc chart library (not served by any registry). */
package series;

import java.util.ArrayList;
import java.util.List;

/** One arc of a DecoView; its position moves when an event animates it. */
public class DecoSeries {
    public final int color;
    public final float min;
    public final float max;
    public final float lineWidth;
    public final boolean filled;
    public boolean visible;
    public float position;
    public final List<SeriesItemListener> listeners = new ArrayList<>();

    public DecoSeries(DecoSeriesBuilder builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        lineWidth = builder.lineWidth;
        filled = builder.filled;
        visible = builder.visible;
        position = builder.position;
    }

    public void addListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    /** Moves the arc and tells the listeners how far along the animation is. */
    public void moveTo(float value, float fraction) {
        position = value;
        for (SeriesItemListener listener : listeners) {
            listener.onSeriesItemAnimationProgress(fraction, value);
            listener.onSeriesItemDisplayProgress((value - min) / (max - min));
        }
    }
}
