package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the arrangements under the holder name DpUnits: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class DpUnits {
    public static final StyleValue vertical = new StyleValue("vertical");
    public static final StyleValue horizontal = new StyleValue("horizontal");
    public static final StyleValue Start = new StyleValue("Start");

    private DpUnits() {
    }

    public static StyleValue spaced(Object... args) {
        return Modifiers.value("spaced", args);
    }

    public static StyleValue spacedBy(Object... args) {
        return Modifiers.value("spacedBy", args);
    }
}
