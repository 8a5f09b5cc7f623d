package shapes;

/** The rounded corner shape under the name in the shapes package; see shape.RoundedShape. */
public class RoundedShape extends shape.RoundedShape {
    public RoundedShape(Object corner) {
        super(corner);
    }
}
