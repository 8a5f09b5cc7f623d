package app.compose.ui.unit;

/** Stand-in for a shape type under the name SpacingProvider; see modifiers.StyleValue. */
public interface SpacingProvider {
}
