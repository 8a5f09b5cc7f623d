package app.compose.ui.unit;

import modifiers.StyleValue;

/** Stand-in for the rounded shapes under the holder name SpacingValues: DEFAULT the circle, fromValue a corner radius in dp. */
public final class SpacingValues {
    public static final StyleValue DEFAULT = new StyleValue("CircleShape");

    private SpacingValues() {
    }

    public static StyleValue fromValue(float radius) {
        return new StyleValue("RoundedCornerShape", radius);
    }
}
