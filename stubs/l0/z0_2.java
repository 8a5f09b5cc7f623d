package l0;

import modifiers.StyleValue;

/** Stand-in for a text field's colours under its shortened name; only carried, nothing is drawn. */
public class z0_2 extends StyleValue {
    public z0_2(Object... colors) {
        super("TextFieldColors", colors);
    }
}
