package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the size modifiers under the holder name Sizes: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class Sizes {
    public static final AnyModifier fillAll = Modifiers.of("fillAll");

    private Sizes() {
    }

    public static AnyModifier size(Object... args) {
        return Modifiers.of("size", args);
    }
}
