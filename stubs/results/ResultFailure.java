package results;

/** Stand-in for kotlin.Result's failure holder under a renamed name: the caught exception. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
