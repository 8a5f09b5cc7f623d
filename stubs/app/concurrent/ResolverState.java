package app.concurrent;

/** Stand-in for the futures library's completer under a renamed name: its future, tag and cancellation signal. */
public final class ResolverState {
    public CancelSignal cancelSignal;
    public ResolvableFuture future;
    public Object tag;

    /** Completes the future with the exception. */
    public boolean fail(Throwable error) {
        return future != null && future.completeExceptionally(error);
    }
}
