package units;

/** Stand-in for sp text units under the holder name units.TextUnits; see SpUnits. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return SpUnits.sp(value);
    }

    public static long sp(double value) {
        return SpUnits.sp(value);
    }

    /** value sp for a fractional size. */
    public static long spFraction(double value) {
        return SpUnits.sp(value);
    }
}
