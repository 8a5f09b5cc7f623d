package graphics;

/** Stand-in for the shape constants under the holder name graphics.Shapes. */
public final class Shapes {
    public static final Shape rectangle = new RectangleShape();

    private Shapes() {
    }

    /** The rectangle shape. */
    private static final class RectangleShape extends modifiers.StyleValue implements Shape {
        RectangleShape() {
            super("RectangleShape");
        }
    }
}
