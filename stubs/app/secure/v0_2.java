package app.secure;

/** Stand-in for the lazy list's sticky-to-top item placement under its shortened name: a the instance. */
public final class v0_2 implements v.h_2 {
    public static final v0_2 a = new v0_2();

    private v0_2() {
    }
}
