package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the padding modifiers under the holder name PaddingModifiers: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class PaddingModifiers {
    public static final AnyModifier DEFAULT = Modifiers.of("DEFAULT");

    private PaddingModifiers() {
    }

    public static AnyModifier padding(Object... args) {
        return Modifiers.of("padding", args);
    }

    public static AnyModifier sides(Object... args) {
        return Modifiers.of("sides", args);
    }

    public static AnyModifier symmetric(Object... args) {
        return Modifiers.of("symmetric", args);
    }

    public static AnyModifier symmetricDefault(Object... args) {
        return Modifiers.of("symmetricDefault", args);
    }

    public static AnyModifier paddingSymmetric(Object... args) {
        return Modifiers.of("paddingSymmetric", args);
    }

    public static AnyModifier paddingDefaults(Object... args) {
        return Modifiers.of("paddingDefaults", args);
    }

    /** The insets' sides (start, top, end, bottom: 0xf) with the vertical flag (16). */
    public static final int DEFAULT_MASK = 0xf | 16;
}
