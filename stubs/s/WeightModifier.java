package s;

/** Stand-in for the row and column weight modifier element under the name s.WeightModifier. */
public class WeightModifier extends modifiers.ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
