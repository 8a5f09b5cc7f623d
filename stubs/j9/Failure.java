package j9;

/** Stand-in for kotlin.Result's failure holder under its shortened package: the caught exception. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
