package q8;

import modifiers.StyleValue;

/** Stand-in for a horizontal alignment (Alignment.Horizontal with a bias) under its shortened name; see modifiers.StyleValue. */
public class c_2 extends StyleValue {
    public c_2(float bias) {
        super("horizontalBias", bias);
    }
}
