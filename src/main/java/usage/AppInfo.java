package usage;

/** An app's use in the chosen period: time in the foreground (ms) and how often it was opened. */
public final class AppInfo {
    public String packageName;
    public long usageTime;
    /**
     * Counts activity resumes in the period, not cold starts.
     */
    public int lunch;
}
