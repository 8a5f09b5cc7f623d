package events;

/** Stand-in for a library reference to an observer under a renamed name. */
public interface ObserverRef {
}
