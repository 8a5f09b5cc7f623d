package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the row measure policies under the holder name RowPolicies: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class RowPolicies {

    private RowPolicies() {
    }

    public static StyleValue measurePolicy(Object... args) {
        return Modifiers.value("measurePolicy", args);
    }

    public static StyleValue rowPolicy(Object... args) {
        return Modifiers.value("rowPolicy", args);
    }
}
