package app.booster;

import android.util.Log;

/** Logs an uncaught exception of the booster screens, then hands it to the previous handler. */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final int kind;

    public CrashReporter(Thread.UncaughtExceptionHandler previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // kind only labels the log line.
        Log.e("CrashReporter", "booster " + kind, error);
        // With no previous handler the error is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
