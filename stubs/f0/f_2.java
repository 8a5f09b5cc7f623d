package f0;

/** Stand-in for a bring-into-view parent node (BringIntoViewParent) under its shortened name. */
public class f_2 extends e1.n_2 {
}
