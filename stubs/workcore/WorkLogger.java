package workcore;

/** Stand-in for androidx.work's Logger under a renamed name: get() the logger; messages go to android.util.Log. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
