package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for a lifecycle: its current state (d) and its observers (a adds one). moveTo walks the
 * state up or down one event at a time and tells each observer every event. It is the lifecycle
 * library's Lifecycle under both names.
 */
public class LifecycleRegistry extends Lifecycle {
    private final v_2 owner;
    private final ArrayList<t_2> observers = new ArrayList<>();
    public o_2 d = o_2.INITIALIZED;

    public LifecycleRegistry(v_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer; it is told the events up to the current state. */
    public void a(t_2 observer) {
        observers.add(observer);
        o_2 reached = o_2.INITIALIZED;
        while (reached.compareTo(d) < 0) {
            n_2 event = up(reached);
            observer.g(owner, event);
            reached = event.a();
        }
    }

    @Override
    public State getCurrentState() {
        return State.values()[d.ordinal()];
    }

    @Override
    public void addObserver(t_2 observer) {
        a(observer);
    }

    @Override
    public void removeObserver(t_2 observer) {
        observers.remove(observer);
    }

    /** Moves to the state, telling the observers each event on the way. */
    public void moveTo(o_2 target) {
        while (d != target) {
            n_2 event = d.compareTo(target) < 0 ? up(d) : down(d);
            d = event.a();
            for (t_2 observer : new ArrayList<>(observers)) {
                observer.g(owner, event);
            }
        }
    }

    private static n_2 up(o_2 state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return n_2.ON_CREATE;
            case CREATED:
                return n_2.ON_START;
            default:
                return n_2.ON_RESUME;
        }
    }

    private static n_2 down(o_2 state) {
        switch (state) {
            case RESUMED:
                return n_2.ON_PAUSE;
            case STARTED:
                return n_2.ON_STOP;
            default:
                return n_2.ON_DESTROY;
        }
    }
}
