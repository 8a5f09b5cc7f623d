package j1;

/** Stand-in for a focus target node under its shortened name: G0 its focus state, H0 invalidates it. */
public abstract class x_2 extends e1.n_2 {
    public abstract w_2 G0();

    public abstract void H0();
}
