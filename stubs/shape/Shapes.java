package shape;

/** Stand-in for the fully rounded shape under the holder name shape.Shapes; see RoundedShapes. */
public final class Shapes {
    public static final RoundedShape round = RoundedShapes.fullyRounded;

    private Shapes() {
    }
}
