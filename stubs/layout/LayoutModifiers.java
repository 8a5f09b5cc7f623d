package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;

/**
 * Stand-in for the size modifiers under the holder name LayoutModifiers: the modifiers are kept as named elements on
 * their receiver (found among the arguments) and the other values as modifiers.StyleValue; nothing is
 * measured or drawn.
 */
public final class LayoutModifiers {
    public static final AnyModifier FILL = Modifiers.of("FILL");
    public static final AnyModifier fillMaxSize = Modifiers.of("fillMaxSize");
    public static final AnyModifier fillWidthModifier = Modifiers.of("fillWidthModifier");

    private LayoutModifiers() {
    }

    public static AnyModifier fillMaxWidth(Object... args) {
        return Modifiers.of("fillMaxWidth", args);
    }

    public static AnyModifier size(Object... args) {
        return Modifiers.of("size", args);
    }

    public static AnyModifier height(Object... args) {
        return Modifiers.of("height", args);
    }

    public static AnyModifier fillMaxHeight(Object... args) {
        return Modifiers.of("fillMaxHeight", args);
    }

    public static AnyModifier dimensions(Object... args) {
        return Modifiers.of("dimensions", args);
    }

    public static AnyModifier weight(Object... args) {
        return Modifiers.of("weight", args);
    }

    public static AnyModifier width(Object... args) {
        return Modifiers.of("width", args);
    }

    public static AnyModifier minSize(Object... args) {
        return Modifiers.of("minSize", args);
    }

    /** fillMaxSize() on the empty modifier. */
    public static final AnyModifier FILL_MAX_SIZE = fillMaxSize;
}
