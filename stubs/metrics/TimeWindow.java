package metrics;

/** Stand-in for the log transport library's TimeWindow under a renamed name: the time window of the metrics. */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
