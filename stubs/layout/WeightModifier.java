package layout;

import modifiers.ModifierElement;

/** Stand-in for the layout weight modifier element under a readable name. */
public class WeightModifier extends ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
