package c1;

/** Stand-in for Compose's Snapshot under a renamed name. */
public class n_2 {
}
