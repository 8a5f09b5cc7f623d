package y;

/** Stand-in for a text field's layout state under its shortened name: c() its layout coordinates, null until it is laid out (never, here). */
public class j0_2 {
    public b2.u_2 coordinates;

    public b2.u_2 c() {
        return coordinates;
    }

    public y.d1_2 layoutResult;

    /** The field's layout result, null until it is laid out (never, here). */
    public y.d1_2 d() {
        return layoutResult;
    }

    /** Whether the field has focus. */
    public boolean hasFocus;

    public boolean b() {
        return hasFocus;
    }
}
