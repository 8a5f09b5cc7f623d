package app.context;

/** Stand-in for Kotlin's CombinedContext under a renamed name: an element joined to the rest of a context. */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineElement element;
    public final CoroutineContext rest;

    public CombinedContext(CoroutineElement element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public CoroutineElement get(ContextKey key) {
        CoroutineElement found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    @Override
    public CoroutineContext without(ContextKey key) {
        if (element.getKey() == key) {
            return rest;
        }
        CoroutineContext remaining = rest.without(key);
        return remaining == rest ? this : remaining == EmptyContext.INSTANCE ? element : new CombinedContext(element, remaining);
    }
}
