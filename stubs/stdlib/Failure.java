package stdlib;

/** Stand-in for kotlin.Result's failed value under a renamed name: the exception a call ended with. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
