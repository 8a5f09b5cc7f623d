package units;

/** Stand-in for sp text units under the holder name SpUnits; see ba.a_2. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return ba.a_2.C(value);
    }

    public static long sp(double value) {
        return ba.a_2.B(value);
    }
}
