package app.timing;

/** Stand-in for the log transport library's uptime clock under a renamed name. */
public class ElapsedClock {
    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
