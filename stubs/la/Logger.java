package la;

/** Stand-in for a library logger type under a renamed name. */
public interface Logger {
}
