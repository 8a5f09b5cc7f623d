package subscription;

/** Stand-in for a library's listener under a renamed name. */
public interface Listener {
}
