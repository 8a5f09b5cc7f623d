package i;

/** Stand-in for the int list functions under their shortened holder name: a the empty list. */
public final class k_2 {
    public static final w_2 a = new w_2(0);

    private k_2() {
    }
}
