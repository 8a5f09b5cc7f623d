package events;

/** Stand-in for a disposable effect's result that has nothing to undo, under a renamed name. */
public final class NoopHandle implements runtime.DisposableResult {
    @Override
    public void onDispose() {
    }
}
