package e1;

/** Stand-in for the Compose modifier under a readable name in the shortened package. */
public interface Modifier extends o_2 {
}
