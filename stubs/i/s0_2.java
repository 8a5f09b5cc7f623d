package i;

/** Stand-in for the collection library's scatter set helpers under their shortened holder: a the empty set. */
public final class s0_2 {
    public static final l0_2 a = new l0_2();

    private s0_2() {
    }
}
