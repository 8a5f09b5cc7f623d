package app.snapshot;

/** Stand-in for the UI runtime's thread-map helpers (renamed). */
public final class ThreadMaps {
    public static final ThreadValueMap empty = new ThreadValueMap(new long[0], new Object[0]);

    private ThreadMaps() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
