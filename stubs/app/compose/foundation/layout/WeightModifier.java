package app.compose.foundation.layout;

/** Stand-in for the row and column weight modifier element under the name app.compose.foundation.layout.WeightModifier. */
public class WeightModifier extends modifiers.ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
