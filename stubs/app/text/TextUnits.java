package app.text;

/** Stand-in for sp text units under the holder name app.text.TextUnits; see units.SpUnits. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return units.SpUnits.sp(value);
    }
}
