package executors;

/** Stand-in for a cancellation flag shared with a pending task, under a renamed name. */
public class CancelFlag {
    public volatile boolean active = true;
}
