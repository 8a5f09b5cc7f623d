package d1;

/** Stand-in for the exception a library attaches for an error state under a renamed name. */
public final class g_2 extends RuntimeException {
    public final a_2 state;

    public g_2(a_2 state) {
        super("Pending error handlers: " + state.a.size());
        this.state = state;
    }
}
