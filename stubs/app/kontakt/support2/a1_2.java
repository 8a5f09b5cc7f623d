package app.kontakt.support2;

/**
 * Stand-in for a text field's selection manager under its shortened name: d the field's state;
 * l(isStartHandle) the position of a selection handle, packed as two float halves. Nothing is laid
 * out here, so a handle has no position (both halves NaN).
 */
public class a1_2 {
    public y.j0_2 d;
    /** Whether the field has focus (j()), its laid-out text (m()), its selection (v), its offset mapping (b) and its text classifier (i). */
    public boolean focused;
    public o2.g_2 text;
    public o2.m0_2 v;
    public t2.q_2 b = new t2.q_2();
    public j0.q_2 i;

    public boolean j() {
        return focused;
    }

    public o2.g_2 m() {
        return text;
    }

    public long l(boolean isStartHandle) {
        int unspecified = Float.floatToRawIntBits(Float.NaN);
        return (long) unspecified << 32 | unspecified & 0xffffffffL;
    }
}
