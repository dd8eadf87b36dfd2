/* Stand-in for the DecoView arc chart library (not served by any registry; the app names its classes as decompiled). */
package series;

public interface SeriesItemListener {
    void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

    void onSeriesItemDisplayProgress(float percentComplete);
}
