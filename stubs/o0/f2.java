package o0;

/** Stand-in for the holder of the state mutation policies under its shortened name: a the referential-equality policy. */
public final class f2 {
    public static final c_2 a = runtime.StatePolicy.REFERENTIAL;

    private f2() {
    }
}
