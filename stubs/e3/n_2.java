package e3;

/** Stand-in for a resolvable future's state under a renamed name: holds the value or the exception it was completed with. */
public final class n_2 {
    public Object value;
    public Throwable exception;
    public boolean done;

    /** Completes with an exception. */
    public boolean k(Throwable exception) {
        if (done) {
            return false;
        }
        this.exception = exception;
        done = true;
        return true;
    }
}
