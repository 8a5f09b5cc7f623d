package unit;

/** Stand-in for sp text units under the holder name TextUnits in the unit package; see ba.a_2. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return ba.a_2.C(value);
    }

    public static long sp(double value) {
        return ba.a_2.B(value);
    }
}
