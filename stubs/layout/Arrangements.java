package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the arrangements under the holder name Arrangements: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class Arrangements {

    private Arrangements() {
    }

    public static StyleValue spacedBy(Object... args) {
        return Modifiers.value("spacedBy", args);
    }
}
