package clock;

/** Stand-in for androidx.work's clock under a renamed name: elapsedRealtime the time since boot. */
public interface ElapsedTimeSource {
    long elapsedRealtime();
}
