package e3;

/** Stand-in for CallbackToFutureAdapter.Completer under a renamed name: a is the tag or result, b the future, c the cancellation hook. */
public final class i_2 {
    public Object a;
    public l_2 b;
    public n_2 c;
}
