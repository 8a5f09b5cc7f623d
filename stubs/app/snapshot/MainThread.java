package app.snapshot;

import android.os.Looper;

/** Stand-in for the UI runtime's record of the main thread (renamed). */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
