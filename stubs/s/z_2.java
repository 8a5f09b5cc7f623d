package s;

import modifiers.ModifierElement;

/** Stand-in for the fill-size modifier element under its shortened name. */
public class z_2 extends ModifierElement {
    public z_2(String direction, float fraction) {
        super(direction, fraction);
    }
}
