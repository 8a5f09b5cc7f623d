package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the column measure policies under the holder name ColumnLayout: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class ColumnLayout {

    private ColumnLayout() {
    }

    public static StyleValue measurePolicy(Object... args) {
        return Modifiers.value("measurePolicy", args);
    }
}
