package p;

/** Stand-in for the gesture detectors' defaults under their shortened holder name: a the no-op tap handler. */
public final class t2_2 {
    public static final y9.l_2 a = offset -> j9.y_2.a;

    private t2_2() {
    }
}
