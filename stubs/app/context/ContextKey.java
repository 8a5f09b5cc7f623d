package app.context;

/** Stand-in for a CoroutineContext key under a renamed name; KEY is the continuation interceptor's. */
public final class ContextKey {
    public static final ContextKey KEY = new ContextKey();
}
