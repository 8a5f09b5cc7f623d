package resources;

/** Stand-in for a library's closeable resource under a renamed name. */
public interface Resource {
    void close();
}
