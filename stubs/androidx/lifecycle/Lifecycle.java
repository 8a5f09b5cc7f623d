package androidx.lifecycle;

/**
 * Stand-in for the lifecycle library's Lifecycle under its real name: the current state, and
 * observers told each event. {@link LifecycleRegistry} is the one implementation.
 */
public abstract class Lifecycle {
    /** The lifecycle states, lowest first (the same order as {@link o_2}). */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public abstract State getCurrentState();

    public abstract void addObserver(t_2 observer);

    public abstract void removeObserver(t_2 observer);
}
