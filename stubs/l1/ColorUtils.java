package l1;

/** Stand-in for the colour conversions of the graphics library: toArgb gives the 32-bit ARGB of a packed colour. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int toArgb(long color) {
        return u_2.argb(color);
    }

    /** The rectangle shape. */
    public static final modifiers.StyleValue RectangleShape = b0_2.b;
}
