package r;

/** Stand-in for the UI library's precondition failures under their shortened holder name. */
public final class b_2 {
    private b_2() {
    }

    /** A failed requirement. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement whose caller goes on to throw as well. */
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of state. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
