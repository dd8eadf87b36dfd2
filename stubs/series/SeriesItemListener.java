/* Stand-in for the DecoView arc chart library (not served by any registry). */
package series;

public interface SeriesItemListener {
    void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

    void onSeriesItemDisplayProgress(float percentComplete);
}
