package app.draw;

/** Stand-in for Compose's Modifier.clip(shape) under a renamed name. */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static modifiers.AnyModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifiers.Modifiers.with(modifier, "clip", shape);
    }
}
