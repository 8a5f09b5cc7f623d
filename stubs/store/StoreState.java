package store;

/** Stand-in for the data-store library's State under a renamed name: a state and the version it was read at. */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
