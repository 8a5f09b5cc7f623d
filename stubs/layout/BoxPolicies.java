package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the box measure policies under the holder name BoxPolicies: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class BoxPolicies {

    private BoxPolicies() {
    }

    public static measure.MeasurePolicy boxPolicy(Object... args) {
        return new measure.MeasurePolicy("boxPolicy", Modifiers.value("boxPolicy", args).args);
    }
}
