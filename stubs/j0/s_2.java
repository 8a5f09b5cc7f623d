package j0;

/** Stand-in for the text classifier's composition local under its shortened holder name: a the local (none by default). */
public final class s_2 {
    public static final o0.i2_2 a = new o0.i2_2(() -> null);

    private s_2() {
    }
}
