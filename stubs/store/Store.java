package store;

/** Stand-in for the log transport library's event store under a renamed name; the schedule holder only keeps it. */
public interface Store {
}
