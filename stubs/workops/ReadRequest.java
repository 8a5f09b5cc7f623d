package workops;

/** Stand-in for the request of a work database read operation under a renamed name. */
public interface ReadRequest {
}
