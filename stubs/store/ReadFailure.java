package store;

/** Stand-in for the data-store library's ReadException state under a renamed name: the read failed. */
public final class ReadFailure extends StoreState {
    public final Throwable error;

    public ReadFailure(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
