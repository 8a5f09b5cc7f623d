package d5;

/** Stand-in for androidx.work.Logger under a renamed name; messages go to android.util.Log. */
public class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public static w_2 e() {
        return INSTANCE;
    }

    /** A warning under the tag. */
    public void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** tagWithPrefix: the tag with the library's prefix, cut to the platform's 23 characters. */
    public static String g(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
