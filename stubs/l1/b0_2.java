package l1;

import modifiers.StyleValue;

/** Stand-in for the graphics helpers under their shortened holder name: d makes a colour from ARGB, b the rectangle shape. */
public final class b0_2 {
    public static final StyleValue b = new StyleValue("RectangleShape");

    private b0_2() {
    }

    public static long d(long argb) {
        return u_2.pack((int) argb);
    }
}
