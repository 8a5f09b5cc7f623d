package backend;

/** Stand-in for the log transport library's backend registry under a renamed name; the schedule holder only keeps it. */
public interface Backend {
}
