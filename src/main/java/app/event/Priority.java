package app.event;

/** How urgently an event should be sent. */
public enum Priority {
    /**
     * Event equality and hash use these constants.
     */
    DEFAULT, VERY_LOW, HIGHEST
}
