package app.context;

/** Stand-in for Kotlin's CoroutineContext under a renamed name: get finds an element by key, without leaves it out. */
public interface CoroutineContext {
    CoroutineElement get(ContextKey key);

    CoroutineContext without(ContextKey key);
}
