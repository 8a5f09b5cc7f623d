package filters;

/** Stand-in for a node-search predicate under a renamed name. */
public interface Filter {
}
