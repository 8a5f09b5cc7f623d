package c1;

/**
 * Stand-in for the current-snapshot functions under their shortened holder name, over a snapshot
 * kept per thread: e the current one (or null), h makes the snapshot current without its read
 * observer and gives the one it replaced, l puts the previous one back.
 */
public final class v_2 {
    private static final ThreadLocal<h_2> CURRENT = new ThreadLocal<>();

    private v_2() {
    }

    public static h_2 e() {
        return CURRENT.get();
    }

    public static h_2 h(h_2 snapshot) {
        h_2 previous = CURRENT.get();
        CURRENT.set(snapshot == null ? null : new h_2(null));
        return previous;
    }

    public static void l(h_2 snapshot, h_2 previous, y9.l_2 readObserver) {
        CURRENT.set(previous);
    }
}
