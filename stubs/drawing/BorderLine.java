package drawing;

/** Stand-in for a border stroke under the name BorderLine; see foundation.StrokeSpec. */
public class BorderLine extends foundation.StrokeSpec {
    public BorderLine(float width, long color) {
        super(width, color);
    }
}
