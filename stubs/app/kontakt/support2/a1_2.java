package app.kontakt.support2;

/**
 * Stand-in for a text field's selection manager under its shortened name: d the field's state;
 * l(isStartHandle) the position of a selection handle, packed as two float halves. Nothing is laid
 * out here, so a handle has no position (both halves NaN).
 */
public class a1_2 {
    public y.j0_2 d;

    public long l(boolean isStartHandle) {
        int unspecified = Float.floatToRawIntBits(Float.NaN);
        return (long) unspecified << 32 | unspecified & 0xffffffffL;
    }
}
