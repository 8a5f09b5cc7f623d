package n;

/** Stand-in for a node kind (NodeKind, a bit mask) under its shortened name: a the mask. */
public final class b_2 {
    public final int a;

    public b_2(int mask) {
        this.a = mask;
    }
}
