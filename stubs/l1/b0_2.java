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

    /** toComposeRect: the platform rectangle as a rectangle. */
    public static k1.c_2 F(android.graphics.RectF rect) {
        return new k1.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
