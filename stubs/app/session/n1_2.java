package app.session;

/** Stand-in for an overscroll node under a shortened name: C its configuration, D the effect made from it. */
public class n1_2 extends e1.n_2 {
    public Object C;
    public Object D;
}
