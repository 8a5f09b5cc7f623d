package futures;

/** Stand-in for CallbackToFutureAdapter.Completer under a renamed name: it completes its future once, with a value or an error. */
public class Completer {
    public final FutureHandle future = new FutureHandle();

    public boolean set(Object value) {
        return future.delegate.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.completeExceptionally(error);
    }
}
