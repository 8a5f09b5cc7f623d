package d2;

/** Stand-in for the layout node's companion object under its shortened name; see g_2 for its operations. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
