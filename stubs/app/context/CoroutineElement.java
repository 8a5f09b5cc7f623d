package app.context;

/** Stand-in for a CoroutineContext element under a renamed name: a context of its one key. */
public interface CoroutineElement extends CoroutineContext {
    ContextKey getKey();

    @Override
    default CoroutineElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext without(ContextKey key) {
        return getKey() == key ? EmptyContext.INSTANCE : this;
    }
}
