package app.context;

/** Stand-in for Kotlin's EmptyCoroutineContext under a renamed name. */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public CoroutineElement get(ContextKey key) {
        return null;
    }

    @Override
    public CoroutineContext without(ContextKey key) {
        return this;
    }
}
