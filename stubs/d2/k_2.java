package d2;

/** Stand-in for a node that delegates to others (DelegatingNode) under its shortened name: s the first delegate. */
public class k_2 extends e1.n_2 {
    public e1.n_2 s;
}
