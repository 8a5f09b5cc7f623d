package o0;

/** Stand-in for a read-only value holder (State) under a readable name in the shortened package. */
public interface ValueProvider {
    Object getValue();
}
