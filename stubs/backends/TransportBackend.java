package backends;

/** Stand-in for the log transport library's TransportBackend under a renamed name. */
public interface TransportBackend {
}
