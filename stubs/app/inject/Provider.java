package app.inject;

/** Stand-in for an injected provider of the log transport library under a renamed name. */
public interface Provider<T> {
    T get();
}
