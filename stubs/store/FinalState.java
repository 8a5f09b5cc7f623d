package store;

/** Stand-in for the data-store library's Final state under a renamed name: the store is closed. */
public final class FinalState extends StoreState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
