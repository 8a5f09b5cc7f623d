package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the padding modifiers under the holder name Paddings: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class Paddings {

    private Paddings() {
    }

    public static AnyModifier padding(Object... args) {
        return Modifiers.of("padding", args);
    }

    public static AnyModifier paddingAll(Object... args) {
        return Modifiers.of("paddingAll", args);
    }
}
