package runtime;

/** Stand-in for the result of a disposable effect: disposed when the effect leaves the composition. */
public interface DisposableResult {
    void onDispose();
}
