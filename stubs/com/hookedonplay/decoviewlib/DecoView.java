/* Stand-in for the DecoView arc chart library (not served by any registry). */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import events.DecoSeriesConfig;
import series.DecoSeries;

/** Draws its series as arcs and runs each event after its delay: start, animate, then end. */
public class DecoView extends View {
    private static final long FRAME = 16L;
    private final List<DecoSeries> series = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Returns the index that events use to target the series. */
    public int addSeries(DecoSeries item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(DecoSeriesConfig event) {
        handler.postDelayed(() -> start(event), Math.max(event.delay, 0L));
    }

    private void start(DecoSeriesConfig event) {
        if (event.listener != null) {
            event.listener.onEventStart(event);
        }
        DecoSeries target = event.seriesIndex >= 0 && event.seriesIndex < series.size() ? series.get(event.seriesIndex) : null;
        // A show event here makes every series visible at once, with no animation and regardless
        // of the series index, while DecoView animates the show over the event's duration.
        if (event.type == DecoSeriesConfig.SHOW) {
            for (DecoSeries item : series) {
                item.visible = true;
            }
        }
        long duration = Math.max(event.duration, 0L);
        float from = target == null ? 0f : target.position;
        long begin = SystemClock.uptimeMillis();
        Runnable step = new Runnable() {
            @Override
            public void run() {
                // Progress is linear in time and the builder's interpolator goes unused, while
                // DecoView eases moves with it; e.g. a 1000 ms move is halfway at 500 ms.
                float fraction = duration == 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - begin) / (float) duration);
                if (target != null && event.type == DecoSeriesConfig.MOVE) {
                    target.moveTo(from + (event.endPosition - from) * fraction, fraction);
                }
                invalidate();
                if (fraction < 1f) {
                    handler.postDelayed(this, FRAME);
                } else if (event.listener != null) {
                    event.listener.onEventEnd(event);
                }
            }
        };
        step.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DecoSeries item : series) {
            if (!item.visible) {
                continue;
            }
            float inset = item.lineWidth / 2f + getPaddingLeft();
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(item.color);
            paint.setStrokeWidth(item.lineWidth);
            float sweep = 360f * (item.position - item.min) / (item.max - item.min);
            canvas.drawArc(bounds, -90f, sweep, item.filled, paint);
        }
    }
}
