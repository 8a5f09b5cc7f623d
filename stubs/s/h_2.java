package s;

import modifiers.StyleValue;

/**
 * Stand-in for the arrangements under their shortened holder name: a (start), b (top), c (center),
 * d (space between); g the arrangement with a fixed space between children.
 */
public final class h_2 {
    public static final StyleValue a = new StyleValue("Start");
    public static final StyleValue b = new StyleValue("Top");
    public static final StyleValue c = new StyleValue("Center");
    public static final StyleValue d = new StyleValue("SpaceBetween");

    private h_2() {
    }

    public static f_2 g(float space) {
        return new f_2(space, null);
    }
}
