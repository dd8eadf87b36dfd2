package usage;

/** The usage screen's shared store, created once at process start by AppUsageProvider. */
public final class UsageStore {
    /**
     * Null until AppUsageProvider creates it.
     */
    public static UsageStore instance;
    public final int capacity;

    public UsageStore(int capacity) {
        this.capacity = capacity;
    }
}
