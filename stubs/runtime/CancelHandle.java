package runtime;

/** Stand-in for a cancellable handle under a readable name: cancel stops what it stands for. */
public interface CancelHandle {
    void cancel();
}
