package store;

/** Stand-in for the data-store library's Data state under a renamed name: the value read. */
public final class StoreData extends StoreState {
    public final Object value;

    public StoreData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
