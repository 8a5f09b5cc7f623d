package events;

/** Stand-in for a library callback that a {@link Holder} registers, under a renamed name. */
public interface Callback {
}
