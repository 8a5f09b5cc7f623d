package s;

import modifiers.ModifierElement;
import modifiers.AnyModifier;

/** Stand-in for the layout weight modifier element under its shortened name. */
public class w0_2 extends ModifierElement {
    public w0_2(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
