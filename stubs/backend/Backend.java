package backend;

/** Stand-in for the log transport library's backend registry under a renamed name: lookup gives the backend of a name, or null. */
public interface Backend {
    backends.TransportBackend lookup(String name);
}
