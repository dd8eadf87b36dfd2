package usage;

/** A row of the usage list: icon, formatted time and launches. */
public final class AppUsageInfo {
    public Object icon;
    /**
     * Already formatted for display, not milliseconds.
     */
    public String usageTime;
    public String launches;
    public String packageName;
}
