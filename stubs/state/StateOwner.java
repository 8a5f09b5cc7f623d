package state;

/** Stand-in for a library holder of one mutable state under a renamed name. */
public class StateOwner {
    public final runtime.SnapshotState state;

    public StateOwner(Object initial) {
        this.state = new runtime.SnapshotState(initial);
    }
}
