package metrics;

/** Stand-in for the log transport library's LogSourceMetrics under a renamed name: the dropped-event counts of one log source. */
public final class LogSourceMetrics {
    public final String logSource;
    public final java.util.List logEventDropped;

    public LogSourceMetrics(String logSource, java.util.List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
