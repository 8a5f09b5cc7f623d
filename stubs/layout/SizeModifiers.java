package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the size modifiers under the holder name SizeModifiers: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class SizeModifiers {

    private SizeModifiers() {
    }

    public static AnyModifier fillMaxWidth(Object... args) {
        return Modifiers.of("fillMaxWidth", args);
    }

    public static AnyModifier height(Object... args) {
        return Modifiers.of("height", args);
    }

    public static AnyModifier size(Object... args) {
        return Modifiers.of("size", args);
    }

    public static AnyModifier width(Object... args) {
        return Modifiers.of("width", args);
    }
}
