package t9;

/** Stand-in for the Kotlin stdlib's platform API level holder under a renamed name: a is the SDK level. */
public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;

    private a_2() {
    }
}
