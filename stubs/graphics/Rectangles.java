package graphics;

/** Stand-in for the rectangle shape under the holder name Rectangles. */
public final class Rectangles {
    public static final modifiers.StyleValue shape = l1.b0_2.b;

    private Rectangles() {
    }
}
