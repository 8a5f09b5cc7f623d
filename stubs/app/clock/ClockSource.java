package app.clock;

/** Stand-in for the log transport library's wall clock under a renamed name. */
public class ClockSource {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
