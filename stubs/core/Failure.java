package core;

/** Stand-in for kotlin.Result.Failure under a renamed name: the exception a failed result holds. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
