package app.dispatch;

/** Stand-in for a continuation interceptor element under a renamed name (its key is app.context.ContextKey.KEY). */
public interface ContextElement extends app.context.CoroutineElement {
    @Override
    default app.context.ContextKey getKey() {
        return app.context.ContextKey.KEY;
    }
}
