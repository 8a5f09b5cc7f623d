package results;

/** Stand-in for a successful kotlin.Result of Unit under a renamed name. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
