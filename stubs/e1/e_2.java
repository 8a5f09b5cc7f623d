package e1;

/** Stand-in for a horizontal alignment under its shortened name; see modifiers.StyleValue. */
public interface e_2 {
    /** The offset of an item of size in space: Start, CenterHorizontally or End (mirrored right to left). */
    default int a(int size, int space, a3.m_2 layoutDirection) {
        String name = this instanceof modifiers.StyleValue ? ((modifiers.StyleValue) this).name : "Start";
        float bias = name.equals("End") ? 1F : name.equals("CenterHorizontally") ? 0F : -1F;
        if (layoutDirection == a3.m_2.Rtl) {
            bias = -bias;
        }
        return Math.round((space - size) / 2F * (1 + bias));
    }
}
