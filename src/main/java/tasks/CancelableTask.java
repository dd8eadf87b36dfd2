package tasks;

/** A worker thread that stops at its next step once cancelled is set. */
public class CancelableTask extends Thread {
    /**
     * volatile, so a cancel set on another thread is seen by the worker.
     */
    public volatile boolean cancelled;
}
