package o7;

import android.content.Context;

/**
 * Stand-in for the messaging library's IPC client under a renamed name: a numbers the requests;
 * with no Play services on this host every request fails with SERVICE_NOT_AVAILABLE, unless the
 * host (a test) gives the token its Play services hold for the app.
 */
public final class n_2 {
    private static n_2 instance;
    public int a;
    /** The app's push token held by the host's Play services; null where there are none. */
    public static volatile String hostToken;

    public static synchronized n_2 a(Context context) {
        if (instance == null) instance = new n_2();
        return instance;
    }

    public i8.q_2 b(m_2 request) {
        i8.q_2 task = new i8.q_2();
        if (hostToken != null) {
            task.i(hostToken);
        } else {
            task.l(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        }
        return task;
    }
}
