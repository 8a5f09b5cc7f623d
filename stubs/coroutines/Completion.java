package coroutines;

/** Stand-in for kotlinx.coroutines.CompletableDeferred under a renamed name. */
public interface Completion {
    /** Completes with value; false when it was already complete. */
    boolean complete(Object value);
}
