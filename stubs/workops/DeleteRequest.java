package workops;

/** Stand-in for the request of a work database delete operation under a renamed name. */
public interface DeleteRequest {
}
