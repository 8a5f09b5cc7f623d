package workops;

/** Stand-in for the request of a work database write operation under a renamed name. */
public interface WriteRequest {
}
