package handles;

/** Stand-in for a disposable registration handle (an observer handle) under a renamed name. */
public interface Handle {
    void dispose();
}
