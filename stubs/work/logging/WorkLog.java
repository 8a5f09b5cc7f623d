package work.logging;

/** Stand-in for the work library's Logger under a renamed name: tags and debug lines go to logcat. */
public final class WorkLog {
    private WorkLog() {
    }

    /** The logcat tag for a worker name, cut to the 23 characters logcat allows. */
    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
