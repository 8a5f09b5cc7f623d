package ka;

/** Stand-in for kotlinx.coroutines.JobSupport's state helpers under a renamed name. */
public final class a0_2 {
    /** The marker for a completion that waits for children. */
    public static final Object e = new Object();

    private a0_2() {
    }

    /** The value a completed state holds. */
    public static Object F(Object state) {
        return state;
    }
}
