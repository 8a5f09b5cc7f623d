package store;

/** Stand-in for the data-store library's UnInitialized state under a renamed name: nothing read yet. */
public final class Uninitialized extends StoreState {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
        super(-1);
    }
}
