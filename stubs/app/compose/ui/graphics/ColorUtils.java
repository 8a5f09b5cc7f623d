package app.compose.ui.graphics;

/** Stand-in for the shapes' default under the holder name app.compose.ui.graphics.ColorUtils: the rectangle. */
public final class ColorUtils {
    public static final modifiers.StyleValue DEFAULT_SHAPE = l1.b0_2.b;

    private ColorUtils() {
    }
}
