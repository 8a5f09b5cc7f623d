package app.factory;

/** Stand-in for a dependency-injection factory of the log transport library under a renamed name: builds one value. */
public interface Factory<T> {
    T get();
}
