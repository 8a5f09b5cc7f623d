package results;

/** Stand-in for kotlin.Result.Failure under another renamed name; the same failed result as j9.k_2. */
public final class ErrorResult extends j9.k_2 {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
