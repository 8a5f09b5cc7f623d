package shapes;

/** Stand-in for the rounded corner shape factories under the holder name ShapeFactories. */
public final class ShapeFactories {
    public static final RoundedShape fullRounded = new RoundedShape(50);

    private ShapeFactories() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }
}
