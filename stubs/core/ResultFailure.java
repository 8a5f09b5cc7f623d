package core;

/** Stand-in for kotlin.Result.Failure under another renamed name; the same failed result as j9.k_2. */
public final class ResultFailure extends j9.k_2 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
