package app.collection;

/** Stand-in for a renamed library set of small ints; only its constructor is used here. */
public final class MutableIndexSet {
}
