package tasks;

/** Stand-in for an open text context menu session under a renamed name: close ends it once, resuming the block that waits for it. */
public class ActionSession {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ActionSession(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void close() {
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
