package brush;

import modifiers.StyleValue;

/** Stand-in for the gradient brush factories under the holder name GradientFactory; see modifiers.StyleValue. */
public final class GradientFactory {
    private GradientFactory() {
    }

    public static StyleValue horizontalGradient(Object... args) {
        return new StyleValue("HorizontalGradient", args);
    }

    public static StyleValue verticalGradient(Object... args) {
        return new StyleValue("VerticalGradient", args);
    }
}
