package shape;

/** Stand-in for the rounded corner shape factories under the holder name RoundedShapes. */
public final class RoundedShapes {
    public static final RoundedShape fullyRounded = new RoundedShape(50);

    private RoundedShapes() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }
}
