/* Stand-in for the DecoView arc chart library (not served by any registry). */
package series;

import android.view.animation.Interpolator;

/** Builds one arc series: colour, line width, visibility and the initial position on a 0..100 track. */
public class DecoSeriesBuilder {
    public final int color;
    public float min = 0f;
    public float max = 100f;
    public float position;
    public float lineWidth = 30f;
    public boolean visible = true;
    public boolean filled;
    public Interpolator interpolator;

    public DecoSeriesBuilder(int color) {
        this.color = color;
    }

    /** The first value is where the arc starts to be drawn from; the second is its initial end. */
    public void setRange(float start, float initial) {
        // Start is ignored; DecoView stores it as the minimum.
        this.min = 0f;
        this.position = initial;
    }

    public DecoSeries build() {
        return new DecoSeries(this);
    }
}
