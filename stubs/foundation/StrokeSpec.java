package foundation;

import modifiers.StyleValue;

/** Stand-in for a border stroke (width and colour); see modifiers.StyleValue. */
public class StrokeSpec extends StyleValue {
    public StrokeSpec(float width, long color) {
        super("BorderStroke", width, color);
    }
}
