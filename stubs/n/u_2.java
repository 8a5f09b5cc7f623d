package n;

import modifiers.StyleValue;

/** Stand-in for a border stroke (width and colour) under its shortened name. */
public class u_2 extends StyleValue {
    public u_2(float width, long color) {
        super("BorderStroke", width, color);
    }
}
