package persist;

/** Stand-in for a data store's final state (closed or failed for good) under a readable name. */
public class TerminalState {
    public final Throwable cause;

    public TerminalState(Throwable cause) {
        this.cause = cause;
    }
}
