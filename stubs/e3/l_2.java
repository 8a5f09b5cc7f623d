package e3;

/** Stand-in for CallbackToFutureAdapter's future under a renamed name; e is its state. */
public final class l_2 {
    public final i_2 completer;
    public final n_2 e = new n_2();

    public l_2(i_2 completer) {
        this.completer = completer;
    }
}
