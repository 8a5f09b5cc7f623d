package x;

import modifiers.StyleValue;

/** Stand-in for the rounded shapes under their shortened holder name: a the circle, a(r) corners of radius r. */
public final class e_2 {
    public static final StyleValue a = new StyleValue("CircleShape");

    private e_2() {
    }

    public static StyleValue a(float radius) {
        return new StyleValue("RoundedCornerShape", radius);
    }
}
