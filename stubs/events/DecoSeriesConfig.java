/* Stand-in for the DecoView arc chart library (not served by any registry). */
package events;

/**
 * An event on a DecoView series and its builder in one: new DecoSeriesConfig(0) builds a show event,
 * new DecoSeriesConfig() a move of the series to endPosition, new DecoSeriesConfig(builder) the event.
 */
public class DecoSeriesConfig {
    public static final int SHOW = 0;
    public static final int MOVE = 1;
    public final int type;
    public int seriesIndex = -1;
    public long delay;
    public long duration = 1000L;
    public float endPosition = 100f;
    public PermissionCallback listener;

    public DecoSeriesConfig(int type) {
        this.type = type;
    }

    public DecoSeriesConfig() {
        this(MOVE);
    }

    public DecoSeriesConfig(DecoSeriesConfig builder) {
        this(builder.type);
        seriesIndex = builder.seriesIndex;
        delay = builder.delay;
        duration = builder.duration;
        endPosition = builder.endPosition;
        listener = builder.listener;
    }
}
