package e0;

/** Stand-in for a node that asks its parents to bring it into view (BringIntoViewRequesterNode) under its shortened name. */
public class i_2 extends e1.n_2 {
}
