package workops;

/** Stand-in for the request of a work database update operation under a renamed name. */
public interface UpdateRequest {
}
