package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the column measure policies under the holder name ColumnPolicies: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class ColumnPolicies {

    private ColumnPolicies() {
    }

    public static StyleValue measurePolicy(Object... args) {
        return Modifiers.value("measurePolicy", args);
    }

    public static StyleValue columnPolicy(Object... args) {
        return Modifiers.value("columnPolicy", args);
    }

    public static StyleValue column(Object... args) {
        return Modifiers.value("column", args);
    }
}
