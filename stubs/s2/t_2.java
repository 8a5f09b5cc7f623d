package s2;

/** Stand-in for the API 31 font weight adjustment reader under a renamed name; a is its instance. */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    /** The system's font weight adjustment. */
    public int a(android.content.Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
