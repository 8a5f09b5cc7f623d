package subscription;

/** Stand-in for a library's subscriber under a renamed name. */
public interface Subscriber {
}
