package timers;

import java.util.TimerTask;

import app.manage.JunkTaskRunnable;

/** One tick of the junk scan timer: the scan screen (data) moves on to its next installed app. */
public final class ScanTimerTask extends TimerTask {
    public final Object data;
    public final int kind;

    public ScanTimerTask(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs synchronously on the Timer's own thread, not the main thread.
        new JunkTaskRunnable(this, 3).run();
    }
}
