package e0;

/** Stand-in for a text field node under its shortened name. */
public class l_2 extends e1.n_2 {
}
