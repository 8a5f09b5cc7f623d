package app.background;

/** Stand-in for Compose's Modifier.background(brush, shape, alpha) under a renamed name, with its default-argument mask. */
public final class SessionBuilderAlias {
    private SessionBuilderAlias() {
    }

    public static modifiers.AnyModifier background(androidx.compose.ui.Modifier modifier, app.graphics.Brush brush, Object shape, int mask) {
        return modifiers.Modifiers.with(modifier, "background", brush, (mask & 2) != 0 ? "RectangleShape" : shape);
    }
}
