package m0;

/** Stand-in for the ripple's sizes under a shortened holder name: d the start and e the end radius in dp. */
public final class n_2 {
    public static final float d = 0f;
    public static final float e = 10f;

    private n_2() {
    }
}
