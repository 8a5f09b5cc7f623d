package shapes;

/** Stand-in for the rounded corner shape factories under the holder name CornerShapes. */
public final class CornerShapes {
    public static final RoundedShape circle = new RoundedShape(50);

    private CornerShapes() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }
}
