package k0;

/** Stand-in for a draw node under its shortened name. */
public class a_2 extends e1.n_2 {
}
