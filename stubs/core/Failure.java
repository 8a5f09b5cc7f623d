package core;

/** Stand-in for kotlin.Result.Failure under a renamed name; the same failed result as j9.k_2. */
public final class Failure extends j9.k_2 {
    public final Throwable exception;

    public Failure(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
