package work;

/** Stand-in for a library's background-work configuration under a renamed name; it carries nothing. */
public final class WorkerConfig {
}
